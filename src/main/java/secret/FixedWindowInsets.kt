/*
 * Window insets with four fixed Dp sides that are converted to whole pixels by the given density
 * on each query. Layout direction is ignored, and two instances compare equal when all four sides
 * match.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class FixedWindowInsets(
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp
) : WindowInsets {
    /**
     * layoutDirection is not used, so left stays left in right-to-left layouts.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        // roundToPx rounds to the nearest pixel. For example, 10.4 dp at density 2 gives 20.8 px,
        // returned as 21.
        return with(density) { left.roundToPx() }
    }

    override fun getTop(density: Density): Int {
        return with(density) { top.roundToPx() }
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return with(density) { right.roundToPx() }
    }

    override fun getBottom(density: Density): Int {
        return with(density) { bottom.roundToPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another FixedWindowInsets with the same four Dp values is equal. Other WindowInsets
        // with the same pixel sizes are not.
        if (other !is FixedWindowInsets) return false

        return left == other.left &&
                top == other.top &&
                right == other.right &&
                bottom == other.bottom
    }

    override fun hashCode(): Int {
        // The hash uses a multiplier of 31 over the same four fields that equals compares, keeping
        // it consistent with equals.
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}

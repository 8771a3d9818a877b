/*
 * Takes the larger value of two insets on each side. For example, tops of 24 and 0 px give 24, and
 * lefts of 8 and 16 give 16.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

/**
 * Represents the union between two [WindowInsets].
 */
class UnionWindowInsets(
    val first: WindowInsets,
    val second: WindowInsets
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = max(
        first.getLeft(density, layoutDirection),
        second.getLeft(density, layoutDirection),
    )

    override fun getTop(density: Density) = max(
        first.getTop(density),
        second.getTop(density),
    )

    override fun getRight(density: Density, layoutDirection: LayoutDirection) = max(
        first.getRight(density, layoutDirection),
        second.getRight(density, layoutDirection),
    )

    override fun getBottom(density: Density) = max(
        first.getBottom(density),
        second.getBottom(density),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnionWindowInsets) return false

        // Equality depends on order, so (a, b) and (b, a) are not equal even though they report
        // the same insets.
        return other.first == first && other.second == second
    }

    override fun hashCode(): Int {
        // The hash combines both insets the same way equals compares them, so equal objects hash
        // alike.
        return second.hashCode() * 31 + first.hashCode()
    }

    override fun toString() = "($first \u222A $second)"
}

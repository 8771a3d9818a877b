/*
 * Computes each side on every call from the two wrapped insets, so the result follows any later
 * changes in them. For example, an included bottom of 48 and an excluded bottom of 60 give 0
 * rather than -12, while a left of 24 minus 16 gives 8.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import kotlin.ranges.coerceAtLeast

/**
 * Return a [WindowInsets] that is the difference of [included] and [excluded]. This will clamp
 * values at 0 if [excluded] is larger than [included].
 */
class WindowInsetsDifference(
    val included: WindowInsets,
    val excluded: WindowInsets
) : WindowInsets {
    /**
     * Left and right pass the layout direction to both operands, so each resolves its start and
     * end sides the same way before subtracting.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = (
        included.getLeft(density, layoutDirection) -
        excluded.getLeft(density, layoutDirection)
        ).coerceAtLeast(0)

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = (
        included.getRight(density, layoutDirection) -
        excluded.getRight(density, layoutDirection)
        ).coerceAtLeast(0)

    override fun getTop(density: Density): Int =
        (included.getTop(density) - excluded.getTop(density)).coerceAtLeast(0)

    override fun getBottom(density: Density): Int =
        (included.getBottom(density) - excluded.getBottom(density)).coerceAtLeast(0)

    /**
     * Equality depends on order: a difference of a minus b never equals one of b minus a unless a
     * equals b.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WindowInsetsDifference) return false

        if (other.included != included || other.excluded != excluded) return false

        return true
    }

    /**
     * Built from the same two fields as equals, so equal instances hash equally.
     */
    override fun hashCode(): Int = included.hashCode() * 31 + excluded.hashCode()

    /**
     * Prints as "(included - excluded)", using each operand's own string form.
     */
    override fun toString(): String {
        return "($included - $excluded)"
    }
}

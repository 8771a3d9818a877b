/*
 * Turns window insets into Compose padding. Each side is read from the insets in pixels through
 * the density and converted to Dp on every call, not once at construction. As a result, the
 * padding reflects whatever the insets report at the time it is asked for.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** A [PaddingValues] implementation that aligns padding with the given [insets] and [density]. */
internal class InsetsPaddingValues(
    private val insets: WindowInsets,
    private val density: Density
) : PaddingValues {
    /**
     * Left and right pass the layout direction on to the insets. Top and bottom take no direction.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        with(density) { insets.getLeft(this, layoutDirection).toDp() }

    override fun calculateTopPadding(): Dp =
        with(density) { insets.getTop(this).toDp() }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        with(density) { insets.getRight(this, layoutDirection).toDp() }

    override fun calculateBottomPadding(): Dp =
        with(density) { insets.getBottom(this).toDp() }

    /**
     * Two instances are equal only when both their insets and their density are equal.
     */
    override fun equals(other: Any?): Boolean = other is InsetsPaddingValues &&
            insets == other.insets &&
            density == other.density

    /**
     * Combines the same two fields as equals, as 31 × the insets hash + the density hash, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int =
        31 * insets.hashCode() + density.hashCode()

    override fun toString(): String =
        "InsetsPaddingValues(insets=$insets, density=$density)"
}

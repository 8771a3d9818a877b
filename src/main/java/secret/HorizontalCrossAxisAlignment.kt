/*
 * Adapts a horizontal Alignment into a cross-axis alignment, which returns each child's x offset
 * within the given size.
 */
package secret

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class HorizontalCrossAxisAlignment(private val horizontal: Alignment.Horizontal) :
    CrossAxisAlignment() {
    /**
     * A content size of 0 is passed, so CenterHorizontally with size 100 returns 50.
     */
    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        placeableIndex: Int
    ): Int = horizontal.align(0, size, layoutDirection)
}

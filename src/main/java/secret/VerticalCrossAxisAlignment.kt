/*
 * Adapts a vertical Alignment to a cross-axis alignment that aligns zero height within size,
 * ignoring direction, placeable and crossAxisSize.
 */
package secret

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

private class VerticalCrossAxisAlignment(val vertical: Alignment.Vertical) : CrossAxisAlignment() {
    override fun align(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, crossAxisSize: Int): Int {
        return vertical.align(0, size)
    }
}

/*
 * Draws a horizontal line across the full width at the top edge of the draw area, in the theme
 * primary color or gray as chosen at construction.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.theme.primary

class DividerLineDrawer(private val isPrimary: Boolean) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val color = if (isPrimary) primary else Color.Gray
        // The 4 dp stroke is converted to pixels with the scope's density.
        val lineWidth = with(drawScope) { 4.dp.toPx() }
        drawScope.drawLine(
            color = color,
            start = Offset.Zero,
            end = Offset(drawScope.size.width, 0f),
            strokeWidth = lineWidth
        )
    }
}

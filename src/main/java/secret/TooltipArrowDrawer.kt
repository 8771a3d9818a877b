/*
 * Draws a triangular tooltip arrow centred on a horizontal anchor: above the top edge for
 * TopCenter alignment, below the bottom edge for every other alignment, painted with
 * outline_black.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.TooltipAlignment
import com.oblavan.capabilities.presentation.theme.outline_black

class TooltipArrowDrawer(
    private val anchorX: Float,
    private val alignment: TooltipAlignment,
    private val arrowSize: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (anchorX <= 0f) return // No arrow without a positive anchor
        val isTop = alignment == TooltipAlignment.TopCenter
        val arrowPath = Path().apply {
            if (isTop) {
                // Base lies on the top edge and the tip points up past it; e.g. anchorX 40,
                // arrowSize 10 gives a base from x 35 to 45 at y 0 and the tip at (40, -10).
                val startPoint = Offset(anchorX, 0f)
                moveTo(startPoint.x, startPoint.y)
                lineTo(startPoint.x - arrowSize / 2, startPoint.y)
                lineTo(startPoint.x, startPoint.y - arrowSize)
                lineTo(startPoint.x + arrowSize / 2, startPoint.y)
                lineTo(startPoint.x, startPoint.y)
            } else {
                // The base sits on the drawn height and the tip lies arrowSize below it, so a
                // 100-high area with arrowSize 10 puts the tip at y 110.
                val startPoint = Offset(anchorX, drawScope.drawContext.size.height)
                moveTo(startPoint.x, startPoint.y)
                lineTo(startPoint.x + arrowSize / 2, startPoint.y)
                lineTo(startPoint.x, startPoint.y + arrowSize)
                lineTo(startPoint.x - arrowSize / 2, startPoint.y)
                lineTo(startPoint.x, startPoint.y)
            }
        }

        // drawPath uses its default fill style, so the triangle is drawn filled.
        drawScope.drawPath(arrowPath, outline_black)
        arrowPath.close()
    }
}

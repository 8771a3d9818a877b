/*
 * Draws a rounded-rect fill or border over a node's content, using stroke geometry passed in when
 * the object is built. The content is drawn first, so the border always sits on top of it.
 */
package secret

import androidx.compose.foundation.shrink
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawRoundRect

class BorderDrawLambda(
    private val filled: Boolean,
    private val brush: Brush,
    private val cornerRadius: CornerRadius,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val adjustedOffset: Offset,
    private val adjustedSize: Size,
    private val stroke: Stroke
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // Filled mode paints the whole rounded rect with the brush and skips all of the stroke
        // logic below.
        if (filled) {
            scope.drawRoundRect(brush, cornerRadius = cornerRadius)
            return
        }
        // When the corner radius is smaller than half the stroke, a full rounded rect is drawn
        // with its interior clipped away, leaving a band strokeWidth wide.
        if (cornerRadius.x < halfStroke) {
            val strokeRight = scope.size.width - strokeWidth
            val strokeBottom = scope.size.height - strokeWidth
            val drawContext = scope.drawContext
            val previousSize = drawContext.size
            // ClipOp.Difference excludes the inner rect; e.g. a 100x50 size with strokeWidth 4
            // clips out (4, 4) to (96, 46), keeping only the outer 4px ring.
            drawContext.saveTransform().clipRect(strokeWidth, strokeWidth, strokeRight, strokeBottom, ClipOp.Difference)
            scope.drawRoundRect(brush, cornerRadius = cornerRadius)
            // Restoring the canvas and the saved size undoes the clip, so later drawing in this
            // scope is not cut off.
            drawContext.canvas.restore()
            drawContext.size = previousSize
        } else {
            // Otherwise the stroke is drawn on the passed-in adjusted rect, with the radius shrunk
            // by halfStroke so the curve follows the stroke's centre line.
            scope.drawRoundRect(
                brush = brush,
                topLeft = adjustedOffset,
                size = adjustedSize,
                cornerRadius = cornerRadius.shrink(halfStroke),
                style = stroke
            )
        }
    }
}

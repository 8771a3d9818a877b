/*
 * Builds the cached draw result for a border modifier node. It turns the node's width into a
 * whole-pixel stroke, insets the border box by half that stroke, and hands drawing to a helper
 * chosen by the kind of outline the node's shape produces. A negative width or a layout with a
 * zero side draws only the content.
 */
package secret

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.drawContentWithoutBorder
import androidx.compose.foundation.drawRectBorder
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil
import kotlin.math.min

class BorderCacheDrawLambda(private val node: BorderModifierNode) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        // A zero width still passes this check, but a layout with a zero-length side does not.
        val shouldDraw = node.width.toPx() >= 0f && size.minDimension > 0f
        if (shouldDraw) {
            // A hairline border always takes a single pixel
            val borderWidth = if (node.width == Dp.Hairline) 1f else ceil(node.width.toPx())
            // The stroke never exceeds half of the smaller side
            val strokeWidth = min(borderWidth, ceil(size.minDimension / 2f))
            val halfStroke = strokeWidth / 2f
            val topLeft = Offset(halfStroke, halfStroke)
            // Insetting by half the stroke keeps a centered stroke inside the bounds: 100x40 px
            // with a 4 px stroke gives origin (2,2) and size 96x36.
            val borderSize = Size(size.width - strokeWidth, size.height - strokeWidth)

            // When two strokes are wider than the smaller side, the area is filled instead of
            // stroked: a 21 px side caps the stroke at 11 px, and 22 > 21.
            val fillArea = (strokeWidth * 2f) > size.minDimension

            when (val outline = node.shape.createOutline(size, layoutDirection, this)) {
                is Outline.Generic -> with(node) {
                    drawGenericBorder(
                        node.brush,
                        outline,
                        fillArea,
                        strokeWidth
                    )
                }
                is Outline.Rounded -> with(node) {
                    drawRoundRectBorder(
                        node.brush,
                        outline,
                        topLeft,
                        borderSize,
                        fillArea,
                        strokeWidth
                    )
                }
                is Outline.Rectangle -> drawRectBorder(node.brush, topLeft, borderSize, fillArea, strokeWidth)
            }
        } else {
            drawContentWithoutBorder()
        }
    }
}

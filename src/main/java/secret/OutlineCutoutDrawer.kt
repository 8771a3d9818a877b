/*
 * A draw-with-content callback. When cutoutSize has a positive width, it draws the content with
 * one rectangle removed, mirrored for right-to-left layouts. The rectangle spans the cutout width
 * plus padding horizontally and is centred vertically on the top edge at y 0. When the width is
 * zero or negative, the content is drawn unchanged.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection

class OutlineCutoutDrawer(
    private val cutoutSize: Size,
    private val cutoutPadding: PaddingValues
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {
        if (cutoutSize.width > 0f) {
            val paddingSide1 = with(drawScope) { OutlinedTextFieldKt.a.toPx() }
            val paddingSide2 = with(drawScope) {
                cutoutPadding.calculateLeftPadding(drawScope.layoutDirection).toPx() - paddingSide1
            }
            // For example, take paddingSide1 as 4 px, a left padding of 16 px and a cutout 40 px
            // wide. Then paddingSide2 is 12 and startX is 4·2 + 52 = 60. In left-to-right layouts
            // the removed span is x 12 to 60; in right-to-left layouts on a 300 px wide area it is
            // 240 to 288.
            val startX = paddingSide1 * 2.0f + (cutoutSize.width + paddingSide2)
            val firstCircleX1 =
                if (drawScope.layoutDirection == LayoutDirection.Rtl) {
                    drawScope.size.width - startX
                } else {
                    paddingSide2.coerceAtLeast(0.0f)
                }
            val firstCircleX2 =
                if (drawScope.layoutDirection == LayoutDirection.Rtl) {
                    drawScope.size.width - paddingSide2.coerceAtLeast(0.0f)
                } else {
                    startX
                }
            val y1 = -cutoutSize.height / 2.0f
            val y2 = cutoutSize.height / 2.0f
            // Clip the label area out of the outline while the content is drawn
            val drawContext = drawScope.drawContext
            val originalSize = drawContext.size
            drawContext.canvas.save()
            drawContext.transform.clipRect(
                firstCircleX1,
                y1,
                firstCircleX2,
                y2,
                ClipOp.Difference
            )
            drawScope.drawContent()
            // Restoring the canvas drops the clip, so drawing done after this callback is not cut.
            // The draw size is also put back afterwards.
            drawContext.canvas.restore()
            drawContext.size = originalSize
        } else {
            drawScope.drawContent()
        }
    }
}

/*
 * Draw block that paints the node's own content first and then a bitmap over it. When isLeft holds
 * for the layout direction, text direction and start flag, the bitmap is mirrored horizontally
 * about the center. Otherwise it is drawn as is.
 */
package secret

import androidx.compose.foundation.text.selection.isLeft
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.style.ResolvedTextDirection

class MirroredImageDrawer(
    private val isRtl: Boolean,
    private val direction: ResolvedTextDirection,
    private val isStart: Boolean,
    private val bitmap: ImageBitmap,
    private val colorFilter: ColorFilter,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (isLeft(isRtl, direction, isStart)) {
            val center = scope.center
            val drawContext = scope.drawContext
            val canvasSize = drawContext.size
            // save and restore bracket the mirroring scale, so it does not reach anything drawn
            // later on this canvas.
            drawContext.canvas.save()
            drawContext.transform.scale(-1f, 1f, center)
            scope.drawImage(bitmap, colorFilter = colorFilter)
            drawContext.canvas.restore()
            // Puts back the size read before the save, so the draw context keeps that size after
            // the mirrored draw.
            drawContext.size = canvasSize
        } else {
            scope.drawImage(bitmap, colorFilter = colorFilter)
        }
    }
}

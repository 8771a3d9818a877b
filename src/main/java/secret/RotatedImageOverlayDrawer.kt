/*
 * Draws the node's content first, then overlays the bitmap, tinted by filter, moved along x by
 * offsetX and rotated 45 degrees.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class RotatedImageOverlayDrawer(
    private val offsetX: Float,
    private val bitmap: ImageBitmap,
    private val filter: ColorFilter
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val drawContext = scope.drawContext
        val size = drawContext.size
        // Saves the canvas; it is restored after the image is drawn
        val transform = InsetsStringBuilder.saveTransform(drawContext)
        transform.translate(offsetX, 0f)
        // Rotating after translating puts the pivot Offset.Zero at the shifted point, so the image
        // turns about its moved top-left corner.
        transform.rotate(45f, Offset.Zero)
        scope.drawImage(bitmap, topLeft = Offset.Zero, colorFilter = filter)
        drawContext.canvas.restore()
        // Puts back the size captured before the transform, so anything drawn after this sees the
        // original bounds.
        drawContext.size = size
    }
}

/*
 * A draw lambda that paints the node's content, then draws the referenced bitmap over it at the
 * bounds' top-left, using an optional color filter.
 */
package secret

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class ImageOverlayDrawer(
    private val bounds: Rect,
    private val bitmapRef: Ref.ObjectRef<*>,
    private val size: IntSize,
    private val colorFilter: ColorFilter?
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val offsetX = bounds.left
        val offsetY = bounds.top
        scope.drawContext.transform.translate(offsetX, offsetY)
        // The ref's element must hold an ImageBitmap when this draws, or the cast throws.
        scope.drawImage(bitmapRef.element as ImageBitmap, srcSize = size, colorFilter = colorFilter)
        // Undoes the translation, so later drawing in this scope starts from the original origin.
        scope.drawContext.transform.translate(-offsetX, -offsetY)
    }
}

/*
 * Draws the node's own content, then paints a rectangle with the given brush, offset, size and
 * style over it.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

internal class BrushRectContentDrawer(
    private val brush: Brush,
    private val offset: Offset,
    private val size: Size,
    private val style: DrawStyle
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // Alpha is fixed at 1f, and because this runs after drawContent the rectangle covers the
        // content.
        scope.drawRect(brush, offset, size, 1f, style)
    }
}

/*
 * Draws the content, then a path filled with a brush over it.
 */
package secret

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private class PathBrushDrawer(val path: Path, val brush: Brush) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) = with(drawScope) {
        // The content is drawn first, so the path lands on top.
        drawContent()
        drawPath(path, brush)
    }
}

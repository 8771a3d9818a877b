/*
 * Draws the content first, then a bottom border line over it unless the width is the hairline
 * value, for use as a content-drawing callback.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class BorderBottomDrawer(
    val borderWidth: Dp,
    val borderStroke: BorderStroke,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (borderWidth != Dp.Hairline) {
            val strokeWidth = borderWidth.value * scope.density
            // The stroke is centred half its width above the bottom edge so it stays inside the
            // bounds; for example, 2dp at density 3 gives 6px, drawn at height minus 3.
            val y = scope.size.height - strokeWidth/2f
            scope.drawLine(borderStroke.brush, Offset(0f, y), Offset(scope.size.width, y), strokeWidth)
        }
    }
}

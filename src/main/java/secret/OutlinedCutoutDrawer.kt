/*
 * Draws the content with a horizontal band cut out, centered vertically on the top edge of the
 * draw area, so the content shows everywhere except that band. The band is as wide as size plus
 * the value of a in pixels on each side, and it starts after the left padding. For right-to-left
 * layouts it is mirrored across the draw width. When size has no width the content is drawn
 * unclipped.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.a
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection

class OutlinedCutoutDrawer(val size: Size, val paddingValues: PaddingValues) :
    Function1<ContentDrawScope, Unit> {
    override operator fun invoke(scope: ContentDrawScope) {
        if (size.width > 0f) {
            val notchTopPadding = with(scope) { a.toPx() }
            val cutoutStart = -notchTopPadding +
                with(scope) { paddingValues.calculateLeftPadding(scope.layoutDirection).toPx() }
            // Example: scope width 300, size 100 by 20, a as 4 px and left padding 16 px give
            // start 12 and end 120; RTL mirrors this to 180 through 288.
            val cutoutEnd = cutoutStart + size.width + 2 * notchTopPadding
            val cutoutStartPx: Float
            val cutoutEndPx: Float

            if (scope.layoutDirection == LayoutDirection.Rtl) {
                cutoutStartPx = scope.size.width - cutoutEnd
                cutoutEndPx = scope.size.width - cutoutStart.coerceAtLeast(0f)
            } else {
                cutoutStartPx = cutoutStart.coerceAtLeast(0f)
                cutoutEndPx = cutoutEnd
            }

            // The clipped band is centered vertically on the top edge.
            scope.clipRect(
                cutoutStartPx,
                -size.height / 2f,
                cutoutEndPx,
                size.height / 2f,
                ClipOp.Difference
            ) {
                scope.drawContent()
            }
        } else {
            scope.drawContent()
        }
    }
}

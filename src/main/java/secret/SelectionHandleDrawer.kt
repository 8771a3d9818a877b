/*
 * Prepares selection handle drawing in the cache phase by building a handle image sized from the
 * width and a tint filter. Content is then drawn through RotatedImageOverlayDrawer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

// Cached lambda to draw selection handle image with a color filter
internal class SelectionHandleDrawer(private val handleColor: Color) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // This is half the width; for example, a 40px-wide area gives 20f.
        val circleSize = scope.size.width / 2f
        val image = scope.createHandleImage(circleSize)
        val colorFilter = ColorFilter.tint(handleColor)

        return scope.onDrawWithContent(RotatedImageOverlayDrawer(circleSize, image, colorFilter))
    }
}

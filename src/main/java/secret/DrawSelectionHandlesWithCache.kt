/*
 * Builds the cached drawing for one text selection handle. The handle image and its tint filter
 * are made once per cache pass and then handed to MirroredImageDrawer, which runs as the draw
 * block.
 */
package secret

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.ResolvedTextDirection

class DrawSelectionHandlesWithCache(
  private val color: Color,
  private val isStartHandle: Boolean,
  private val direction: ResolvedTextDirection,
  private val flipped: Boolean
): (CacheDrawScope) -> DrawResult {

  override fun invoke(scope: CacheDrawScope): DrawResult {
    // The image size is half the scope width, so a 40-pixel-wide area gives 20, and it is made
    // again when the cache is rebuilt.
    val image = scope.createHandleImage(scope.size.width / 2)
    val tintColorFilter = ColorFilter.tint(color)
    return scope.onDrawWithContent(
      MirroredImageDrawer(
        isStartHandle = isStartHandle,
        direction = direction,
        flipped = flipped,
        image = image,
        tintColorFilter = tintColorFilter
      )
    )
  }
}

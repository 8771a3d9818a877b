/*
 * Places the start and end selection handles at their given x and y positions. Both are shifted
 * down by the same centerOffset and placed relative to the layout direction.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceSelectionHandles(
  private val offset: Float,
  private val startPlaceable: Placeable,
  private val startX: Int,
  private val startY: Int,
  private val centerOffset: Int,
  private val endPlaceable: Placeable,
  private val endX: Int,
  private val endY: Int,
) : (Placeable.PlacementScope) -> Unit {

  override fun invoke(scope: Placeable.PlacementScope) {
    with(scope) {
      // The start handle is skipped when offset is exactly zero, while the end handle is placed in
      // every case.
      if (offset != 0f) {
        startPlaceable.placeRelative(
          x = startX,
          y = startY + centerOffset,
        )
      }
      endPlaceable.placeRelative(
        x = endX,
        y = endY + centerOffset,
      )
    }
  }
}

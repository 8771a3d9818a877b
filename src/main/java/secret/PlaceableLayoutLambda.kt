/*
 * Placement block that puts the wrapped placeable at the origin with placeRelative, so in
 * right-to-left layouts it is mirrored to the opposite edge.
 */
package secret

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class PlaceableLayoutLambda(
  val placeable: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(p1: Placeable.PlacementScope) {
    with(p1) {
      placeable.placeRelative(IntOffset.Zero)
    }
  }
}

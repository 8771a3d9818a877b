/*
 * Placement block for a custom layout that puts every measured child at offset zero, so all
 * children overlap at the same corner.
 */
package secret

import androidx.compose.ui.layout.Placeable

/**
 * Places every placeable at the layout's origin.
 */
class PlaceablesLayoutLambda3(
  placeables: ArrayList<Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
  private val placeables: List<Placeable> = placeables

  override fun invoke(scope: Placeable.PlacementScope) {
      for (index in 0 until placeables.size) {
        with(scope) { placeables[index].placeRelative(0, 0) }
      }
  }
}

/*
 * Places up to two optional placeables at horizontal offset 0. firstX and secondX are used as
 * their vertical offsets, and a null placeable is skipped.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceablePlacer(val firstPlaceable: Placeable?, val firstX: Int, val secondPlaceable: Placeable?, val secondX: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        if (firstPlaceable != null) {
            with(scope) { firstPlaceable.place(0, firstX) }
        }
        if (secondPlaceable != null) {
            with(scope) { secondPlaceable.place(0, secondX) }
        }
    }
}

/*
 * Places a single child at the layout's top-left corner, or at the top-right in right-to-left
 * layouts, since placeRelative mirrors x.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceAtOrigin(
        private val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, 0)
        }
    }
}

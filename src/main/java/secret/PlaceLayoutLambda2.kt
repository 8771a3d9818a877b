/*
 * Places one placeable at the origin; placeRelative mirrors x in right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceLayoutLambda2(val placeable: Placeable) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            placeable.placeRelative(0, 0)
        }
    }
}

/*
 * Places one measured placeable at the layout's origin. placeRelative mirrors the x position in
 * right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutLambda2(private val placeable: Placeable) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, 0)
        }
    }
}

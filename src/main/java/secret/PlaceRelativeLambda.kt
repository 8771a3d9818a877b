/*
 * Places one child at x 0, shifted down by yOffset.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceRelativeLambda(val yOffset: Int, val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors x in right-to-left layouts, so the child sits at the start
            // edge.
            placeable.placeRelative(0, yOffset)
        }
    }
}

/*
 * Places one measured placeable at the top-left origin, with zero offset on both axes.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutLambda5(val placeable: Placeable) {

    operator fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) { placeable.place(0, 0) }
    }
}

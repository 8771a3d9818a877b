/*
 * Places a single placeable at the top start corner of its parent.
 */
package secret

import androidx.compose.ui.layout.Placeable

/**
 * Placement lambda for a single placeable.
 */
private class PlaceablePlacementLambda2(
    private val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {

    override operator fun invoke(
        placementScope: Placeable.PlacementScope
    ) {
        // placeRelative mirrors x in right-to-left layouts, so (0, 0) is always the start edge.
        with(placementScope) { placeable.placeRelative(0, 0) }
    }
}

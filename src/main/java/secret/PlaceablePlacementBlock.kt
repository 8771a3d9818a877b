/*
 * A placement callback that puts one placeable at the origin; placeRelative mirrors that position
 * in right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

private class PlaceablePlacementBlock(
    val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(shift: Placeable.PlacementScope) {
        with(shift) { placeable.placeRelative(0, 0) }
    }
}

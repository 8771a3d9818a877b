/*
 * Placement block that puts one measured Placeable at the origin. placeRelative mirrors that
 * position in right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutBlock(private val placeable: androidx.compose.ui.layout.Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}

/*
 * A placement block that puts one measured child at the origin, mirrored to the right edge in
 * right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceRelativeLayoutBlock(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        scope: Placeable.PlacementScope
    ) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}

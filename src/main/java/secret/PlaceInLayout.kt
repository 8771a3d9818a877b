/*
 * Places one measured child at offset zero on the start edge, mirrored horizontally in
 * right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceInLayout(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(
                0,
                0
            )
        }
    }
}

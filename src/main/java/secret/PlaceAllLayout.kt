/*
 * Places every placeable in the list at relative offset (0, 0), so all the children overlap at the
 * layout's start corner.
 */
package secret

import androidx.compose.ui.layout.Placeable

private class PlaceAllLayout(private val placeables: List<Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (placeable in placeables) {
            with(scope) { placeable.placeRelative(0, 0) }
        }
    }
}

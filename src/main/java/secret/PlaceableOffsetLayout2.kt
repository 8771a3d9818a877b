/*
 * Placement block that puts placeable at x 0 and y offsetY. placeRelative mirrors x in
 * right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceableOffsetLayout2(
    private val offsetY: Int,
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, offsetY)
        }
    }
}

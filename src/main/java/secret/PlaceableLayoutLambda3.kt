/*
 * Placement block that puts the stored placeable at the start corner, which placeRelative mirrors
 * to the right side in right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

internal class PlaceableLayoutLambda3(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}

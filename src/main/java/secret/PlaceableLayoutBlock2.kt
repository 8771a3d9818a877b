/*
 * Placement block that puts one measured child at the layout's top-left corner, position zero,
 * zero.
 */
package secret

import androidx.compose.ui.layout.Placeable

internal class PlaceableLayoutBlock2(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(0, 0)
        }
    }
}

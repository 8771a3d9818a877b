package secret

import androidx.compose.ui.layout.Placeable

/** Places the given placeable at the origin of the layout. */
class PlaceableLayoutLambda(val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Placed at offset (0, 0) with place, so no right-to-left mirroring is applied.
            placeable.place(0, 0)
        }
    }
}

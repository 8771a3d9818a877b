package secret

import androidx.compose.ui.layout.Placeable

/**
 * Captures a list of placeables and places each one at (0, 0)
 * inside a layout block.
 */
class PlaceablesLayoutBlock(
    private val placeables: ArrayList<Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * Every placeable goes to (0, 0), so they stack and later ones draw over earlier ones.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // Size is read once, so the list must not change during placement.
        val size = placeables.size
        for (index in 0 until size) {
            val placeable = placeables[index]
            with(scope) { placeable.place(0, 0) }
        }
    }
}

/*
 * Placement block for a custom layout that positions precomputed placeables at their stored
 * offsets, in list order.
 */
package secret

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Places each placeable at its paired offset.
 */
class PlacePairsLayout(
    placements: ArrayList<Pair<Placeable, IntOffset>>?
) : (Placeable.PlacementScope) -> Unit {
    @JvmField
    val placements: List<Pair<Placeable, IntOffset>>? = placements

    override fun invoke(scope: Placeable.PlacementScope) {
        val placements = this.placements
        // A null list places nothing, and so does an empty one.
        if (placements != null) {
            for (i in 0 until placements.size) {
                val (placeable, offset) = placements[i]
                with(scope) { placeable.place(offset) }
            }
        }
    }
}

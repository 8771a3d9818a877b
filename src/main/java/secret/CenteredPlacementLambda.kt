/*
 * Placement callback that puts a measured child at the left edge, centered vertically in a
 * container of the given height.
 */
package secret

import androidx.compose.ui.layout.Placeable

class CenteredPlacementLambda(
    val containerHeight: Int,
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // For example, a container of 101 and a child of 40 give (101 - 40) / 2 = 30 after integer
        // truncation. A child taller than the container gets a negative offset and overflows at
        // both edges.
        val placeableHeight = placeable.height
        // Centers the placeable vertically within the container height
        val yOffset = (containerHeight - placeableHeight) / 2
        with(scope) {
            placeable.placeRelative(0, yOffset)
        }
    }
}

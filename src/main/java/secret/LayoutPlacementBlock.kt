/*
 * Stacks the first two placeables down the left edge and centres badge vertically on the first
 * one's bottom edge.
 */
package secret

import androidx.compose.ui.layout.Placeable

internal class LayoutPlacementBlock(
    private val badge: Placeable,
    private val placeables: List<Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementHandler: Placeable.PlacementScope) = with(placementHandler) {
        placeables[0].place(0, 0)
        placeables[1].place(0, placeables[0].height)
        // With a first item 100 high and a badge 20 high, the badge top lands at 90.
        badge.place(
            0,
            placeables[0].height - badge.height / 2,
        )
    }
}

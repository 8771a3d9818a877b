/*
 * Places the placeable with a layer so it sits centred on the origin, shifted back by half of size
 * on both axes.
 */
package secret

import androidx.compose.ui.layout.Placeable

class CenteredPlacementLayout3(
    val size: Int,
    val placeable: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {


    override fun invoke(receiver: Placeable.PlacementScope): Unit = with(receiver) {
        // Subtracting half the gap between width and measuredWidth cancels any centring
        // correction, e.g. width 100, measuredWidth 120 gives widthOffset -10.
        val widthOffset = (placeable.width - placeable.measuredWidth) / 2
        val heightOffset = (placeable.height - placeable.measuredHeight) / 2

        placeable.placeWithLayer(
            -size / 2 - widthOffset, -size / 2 - heightOffset,
        )
    }
}

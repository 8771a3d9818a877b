/*
 * A placement callback that puts the held Placeable at fixed offsets. with(scope) is needed
 * because place is only callable on a PlacementScope receiver.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceablePlacementLambda(
    val xOffset: Int,
    val yOffset: Int,
    val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(xOffset, yOffset)
        }
    }
}

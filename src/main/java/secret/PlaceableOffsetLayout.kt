/*
 * Places a measured child on its own layer, at an offset computed by the modifier's layerBlock
 * from the measure scope.
 */
package secret

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class PlaceableOffsetLayout(
    private val placementBlock: PlaceableOffsetModifier,
    private val measureScope: MeasureScope,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val offset = placementBlock.layerBlock(measureScope)
        with(scope) {
            // placeRelativeWithLayer mirrors x in right-to-left layouts, while placeWithLayer uses
            // the offset exactly as given.
            if (placementBlock.clipToBounds) {
                placeable.placeRelativeWithLayer(offset.x, offset.y)
            } else {
                placeable.placeWithLayer(offset.x, offset.y)
            }
        }
    }
}

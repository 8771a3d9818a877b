package secret

import androidx.compose.ui.layout.Placeable

// Places the placeable at the origin with the node's graphics-layer block.
class PlaceWithLayerBlock(
    val placeable: Placeable,
    val layerBlock: BlockGraphicsLayerNode
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // The node's block is read each time placement runs, so a changed block applies at the
        // next placement. The zIndex is 0.
        with(placementScope) { placeable.placeWithLayer(0, 0, 0.0f, layerBlock.block) }
    }
}

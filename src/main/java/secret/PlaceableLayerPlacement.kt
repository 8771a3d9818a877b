/*
 * Returns a placement block that places the given placeable at offset (0, 0) with the layer block
 * taken from layer.
 */
package secret

import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.layout.Placeable

fun PlaceableLayerPlacement(
    placeable: Placeable,
    layer: a_2,
): Placeable.PlacementScope.() -> Unit =
    {
        placeable.placeWithLayer(0, 0, layerBlock = layer.E)
    }

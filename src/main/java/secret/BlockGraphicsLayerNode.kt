/*
 * Measures the child with the incoming constraints, takes the child's size as its own, and places
 * the child at the origin inside a graphics layer set up by the replaceable block.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class BlockGraphicsLayerNode(var block: GraphicsLayerScope.() -> Unit) : Modifier.Node(), LayoutModifierNode {

  /**
   * Turns off automatic invalidation of this node when its owning modifier element updates it.
   */
  override val shouldAutoInvalidate = false

  override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
    val placeable: Placeable = measurable.measure(constraints)
    return layout(placeable.width, placeable.height) {
      placeable.placeWithLayer(0, 0, layerBlock = block)
    }
  }

  override fun toString() = "BlockGraphicsLayerModifier(block=$block)"
}

/*
 * Layout modifier node that measures its child with the incoming constraints and keeps its size.
 * It then hands placement to a block given this node, the measure scope and the placeable, while
 * exposing a mutable layer block and clipping flag.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

internal class PlacementModifierNode : LayoutModifierNode, Modifier.Node() {

    /**
     * Stays null until assigned; null means no layer block is set.
     */
    var layerBlock: (GraphicsLayerScope.() -> Unit)? = null

    /**
     * Starts false, so clipping is off unless enabled.
     */
    var clipToBounds = false

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Constraints pass through unchanged, so the child gets exactly the parent's bounds.
        val placeable = measurable.measure(constraints)
        // Keeps the child's size; placement is delegated to the node-aware block
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = PlaceableOffsetLayout(this@PlacementModifierNode, this, placeable)
        )
    }
}

package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/** Layout node that measures its child with the incoming constraints and lays out at the child's size. */
class SizedLayoutModifierNode : Modifier.Node(), LayoutModifierNode {
    /**
     * measure never reads these fields; SizedPlacementBlock receives this node and can read them.
     */
    var minWidth: Float = 0f
    var minHeight: Float = 0f
    var matchParentSize: Boolean = false
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Constraints pass through unchanged and the reported size is the child's, so this node
        // never resizes its child.
        val placeable = measurable.measure(constraints)
        return this@measure.layout(
            placeable.width,
            placeable.height,
            placementBlock = SizedPlacementBlock(this@SizedLayoutModifierNode, placeable, this@measure)
        )
    }
}

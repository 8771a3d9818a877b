/*
 * Adapts an intermediate layout modifier node to the measure-block interface used for intrinsic
 * measurement. Measuring calls the node's stored measure block with node.o, the measurable and the
 * constraints.
 */
package secret

import androidx.compose.ui.layout.IntermediateLayoutModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.NodeMeasuringIntrinsics
import androidx.compose.ui.unit.Constraints

class ModifierMeasureBlock(val node: IntermediateLayoutModifierNode) : NodeMeasuringIntrinsics.MeasureBlock {

    override fun MeasureScope.measure(intrinsicMeasurable: Measurable, constraints: Constraints): MeasureResult =
        node.measureBlock.invoke(node.o, intrinsicMeasurable, constraints)
}

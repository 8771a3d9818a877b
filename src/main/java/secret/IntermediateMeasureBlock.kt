/*
 * Adapts an IntermediateLayoutModifierNode to the MeasureBlock interface used for intrinsic
 * measurement, so intrinsic queries run the node's own measureBlock.
 */
package secret

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.IntermediateLayoutModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.NodeMeasuringIntrinsics
import androidx.compose.ui.unit.Constraints

@ExperimentalComposeUiApi
internal class IntermediateMeasureBlock(
    private val node: IntermediateLayoutModifierNode
) : NodeMeasuringIntrinsics.MeasureBlock {
    /**
     * Passes the node's o member first, then the intrinsic measurable and constraints unchanged,
     * and returns the node's result as it is.
     */
    override fun MeasureScope.measure(
        intrinsicMeasurable: Measurable,
        intrinsicMeasurementConstraints: Constraints
    ): MeasureResult = node.measureBlock(node.o, intrinsicMeasurable, intrinsicMeasurementConstraints)
}

/*
 * A Compose layout modifier node that measures its child through alignmentLineOffsetMeasure. It
 * passes the node's current alignment line and its before and after values, so changing these
 * fields changes later measurements.
 */
package secret

import androidx.compose.foundation.layout.alignmentLineOffsetMeasure
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class AlignmentLineOffsetNode : Modifier.Node(), LayoutModifierNode {
    /**
     * Must be assigned before the first measure pass, because reading an unset lateinit property
     * throws.
     */
    lateinit var alignmentLine: AlignmentLine
    var before: Float = 0f
    var after: Float = 0f

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        return alignmentLineOffsetMeasure(alignmentLine, before, after, measurable, constraints)
    }
}

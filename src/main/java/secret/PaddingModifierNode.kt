/*
 * Measures a single child inside constraints shrunk by the padding. The node then reports the
 * child's size plus the padding, clamped to the original constraints. The padding fields are read
 * on every measure pass, so changes to them apply from the next pass. Placement goes to
 * PlacementLambda2 with the node, the placeable and the measure scope.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * Layout node that insets its child by the given padding on each side.
 */
class PaddingModifierNode : Modifier.Node(), LayoutModifierNode {
  var start: Dp = 0.dp

  var top: Dp = 0.dp

  var end: Dp = 0.dp

  var bottom: Dp = 0.dp

  var rtlAware: Boolean = false

  public override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
    val startPx: Int = this@PaddingModifierNode.start.roundToPx()
    val endPx: Int = this@PaddingModifierNode.end.roundToPx()
    // Each side is rounded to pixels on its own before the two are summed.
    val horizontal: Int = startPx + endPx
    val topPx: Int = this@PaddingModifierNode.top.roundToPx()
    val bottomPx: Int = this@PaddingModifierNode.bottom.roundToPx()
    val vertical: Int = topPx + bottomPx
    // Negated sums shrink the limits. For example, 8 dp start and 8 dp end at density 2 give
    // horizontal 32, so a maximum width of 200 becomes 168 for the child.
    val placeable: Placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
    // The padding is added back and the result clamped, so a 168-wide child with 32 px of padding
    // reports 200.
    return layout(
      constraints.constrainWidth(placeable.width + horizontal),
      constraints.constrainHeight(placeable.height + vertical),
      placementBlock = PlacementLambda2(this@PaddingModifierNode, placeable, this@measure),
    )
  }
}

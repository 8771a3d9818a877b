/*
 * Measures the child with the minimum loosened, and the maximum optionally unbounded, on the axes
 * chosen by direction. It then reports a size clamped to the incoming constraints, so the child
 * may be larger or smaller than the reported size. direction is lateinit and must be set before
 * the first measure.
 */
package secret

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class CoerceSizeModifierNode : Modifier.Node(), LayoutModifierNode {
    lateinit var block: Function2<*, *, *>
    lateinit var direction: Direction
    var constrainCrossAxis: Boolean = false

    // Drops the minimum on the wrapped axis, optionally unbounds the maximum, then fits the result back into the incoming constraints
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val direction = this@CoerceSizeModifierNode.direction
        val n = if (direction != Direction.Vertical) 0 else constraints.minWidth
        val n2 = if (direction != Direction.Horizontal) 0 else constraints.minHeight
        val n3 = if (direction != Direction.Vertical && constrainCrossAxis) Int.MAX_VALUE else constraints.maxWidth
        val n4 = if (direction == Direction.Horizontal || !constrainCrossAxis) constraints.maxHeight else Int.MAX_VALUE
        // Example: direction Horizontal with constrainCrossAxis true, and incoming width 100..300
        // and height 50..200, gives the child width 0..Int.MAX_VALUE and height 50..200; a child
        // measured 400 wide is then reported as 300 wide.
        val measure = measurable.measure(Constraints(n, n3, n2, n4))
        val coerceIn = measure.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val coerceIn2 = measure.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(
            coerceIn,
            coerceIn2,
            placementBlock = CoerceSizePlacementAction(this@CoerceSizeModifierNode, coerceIn, measure, coerceIn2, this)
        )
    }
}

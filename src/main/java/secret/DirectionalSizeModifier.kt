/*
 * Layout modifier node that fixes its child to a fraction of the maximum width, height or both,
 * then reports the child's measured size and places it at the top-start corner. Each axis is
 * handled on its own: it is fixed only when bounded and not excluded by direction, since an
 * unbounded maximum has no finite fraction; otherwise the child gets the incoming range unchanged.
 */
package secret

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Modifier Node which sizes its child to [fraction] of the maximum size on each
 * bounded axis allowed by [direction]; other axes keep the incoming constraints.
 */
internal class DirectionalSizeModifier : Modifier.Node(), LayoutModifierNode {
    /**
     * A null direction excludes neither axis, so both bounded axes get sized.
     */
    var direction: Direction? = null
    var fraction = 0f

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val (minWidth, maxWidth) =
            if (constraints.hasBoundedWidth && direction != Direction.Vertical) {
                // Example: maxWidth 400 and fraction 0.5 give 200; the clamp keeps fractions above
                // 1, or results below minWidth, inside the incoming constraints.
                val width =
                    (constraints.maxWidth * fraction)
                        .roundToInt()
                        .coerceIn(constraints.minWidth, constraints.maxWidth)
                width to width
            } else {
                constraints.minWidth to constraints.maxWidth
            }
        val (minHeight, maxHeight) =
            if (constraints.hasBoundedHeight && direction != Direction.Horizontal) {
                val height =
                    (constraints.maxHeight * fraction)
                        .roundToInt()
                        .coerceIn(constraints.minHeight, constraints.maxHeight)
                height to height
            } else {
                constraints.minHeight to constraints.maxHeight
            }
        val childConstraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)
        val placeable = measurable.measure(childConstraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}

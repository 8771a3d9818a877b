/*
 * Enforces a minimum size without shrinking the child. The child is measured with the incoming
 * constraints, and the reported size is the larger of its size and size in pixels. Equality and
 * hash depend only on size.
 */
package secret

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize

class MinSizeLayoutModifier(
    val size: DpSize,
) : LayoutModifier {

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? MinSizeLayoutModifier ?: return false
        return size == otherModifier.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // For example, a 30px-wide child with size.width rounding to 48px reports width 48, while
        // a 60px-wide child keeps 60.
        val width = maxOf(placeable.width, size.width.roundToPx())
        val height = maxOf(placeable.height, size.height.roundToPx())
        return layout(width, height, placementBlock = CenteredPlacementLambda2(width, height, placeable))
    }
}

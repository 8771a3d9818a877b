/*
 * Measures the child with the incoming constraints, then grows the reported size in each dimension
 * to at least the given DpSize. Placement is handed to CenteredPlacementLayout2 with the wrapper
 * size and the placeable.
 */
package secret

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize

class DpSizeLayoutModifier(private val size: DpSize) : LayoutModifier {
    /**
     * Equality and hash depend only on size, so two instances with the same DpSize compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is DpSizeLayoutModifier && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Example: a child 30px wide with size.width 48dp at density 2 gives max(30, 96) = 96. A
        // 120px child keeps 120.
        val wrapperWidth = Math.max(placeable.width, size.width.roundToPx())
        val wrapperHeight = Math.max(placeable.height, size.height.roundToPx())
        return layout(wrapperWidth, wrapperHeight, placementBlock = CenteredPlacementLayout2(wrapperWidth, wrapperHeight, placeable))
    }
}

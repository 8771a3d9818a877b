/*
 * Measures children for a ring layout. Every child not tagged as the selector or the inner circle
 * is a ring item, and the two tagged children, when present, are measured separately. Placement
 * goes to RingLayoutScope along with the spacing in pixels and an equal angle per item. The layout
 * always takes the minimum width and height of the incoming constraints.
 */
package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class RingLayoutPolicy(
    private val spacing: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val spacingPx = spacing.toPx()

        // Dropping the minimums lets each child pick its own size, still capped by the parent's
        // maximums.
        val spacerConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val itemMeasurables = measurables.filter {
            it.layoutId != RingSlot.Selector &&
                it.layoutId != RingSlot.InnerCircle
        }
        val itemPlaceables = itemMeasurables.map {
            it.measure(spacerConstraints)
        }

        val selectorMeasurable = measurables.firstOrNull { it.layoutId == RingSlot.Selector }
        val innerMeasurable = measurables.firstOrNull { it.layoutId == RingSlot.InnerCircle }

        // A full circle in radians is split evenly, so six items get about 1.0472 radians, or 60
        // degrees, each.
        val anglePerSpace = 6.2831855f / itemPlaceables.size

        val selectorPlaceable = selectorMeasurable?.measure(spacerConstraints)
        val innerCirclePlaceable = innerMeasurable?.measure(spacerConstraints)

        return layout(
            width = constraints.minWidth,
            height = constraints.minHeight,
            placementBlock = RingLayoutScope(
                selectorPlaceable = selectorPlaceable,
                spacePlaceables = itemPlaceables,
                innerCirclePlaceable = innerCirclePlaceable,
                constraints = constraints,
                gap = spacingPx,
                anglePerSpace = anglePerSpace,
            ),
        )
    }
}

/*
 * Measures one navigation rail item. The icon is measured first, and its size plus padding sets
 * the fixed sizes of the indicator ripple and the optional indicator. A label is measured only
 * when labelContent is set. Placement is delegated to placeIcon or placeLabelAndIcon.
 */
package secret

import androidx.compose.material3.f
import androidx.compose.material3.g
import androidx.compose.material3.h
import androidx.compose.material3.placeIcon
import androidx.compose.material3.placeLabelAndIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class NavigationRailMeasurePolicy
(
    private val indicatorFraction: Float,
    private val isExpanded: Boolean,
    private val labelContent: (@Composable () -> Unit)?
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws if no child has the "icon" id; the same holds for "indicatorRipple" and,
        // when labelContent is set, "label", while "indicator" may be absent.
        val placeable = measurables.first { it.layoutId == "icon" }.measure(constraints)
        val indicatorHorizontalPadding = (f * 2).roundToPx()
        // Only the indicator width scales by indicatorFraction. For example, a 24 px icon with 32
        // px padding and fraction 0.5 gives round(56 × 0.5) = 28.
        val indicatorWidth = FloatRounder.roundToInt((placeable.width + indicatorHorizontalPadding) * indicatorFraction)
        // Vertical padding uses h when there is no label and g otherwise.
        val indicatorVerticalPadding = ((if (labelContent == null) h else g) * 2).roundToPx()
        val indicatorHeight = placeable.height + indicatorVerticalPadding

        val indicatorRipplePlaceable = measurables.first { it.layoutId == "indicatorRipple" }
            .measure(Constraints.fixed(placeable.width + indicatorHorizontalPadding, indicatorHeight))
        val indicatorPlaceable = measurables.firstOrNull { it.layoutId == "indicator" }
            ?.measure(Constraints.fixed(indicatorWidth, indicatorHeight))
        val labelPlaceable = if (labelContent != null) {
            // minHeight is reset to 0 so the label may be shorter than the incoming minimum.
            measurables.first { it.layoutId == "label" }.measure(constraints.copy(minHeight = 0))
        } else {
            null
        }

        // The !! holds because labelPlaceable was measured under the same labelContent != null
        // condition.
        return if (labelContent == null) placeIcon(this, placeable, indicatorRipplePlaceable, indicatorPlaceable, constraints)
        else placeLabelAndIcon(this, labelPlaceable!!, placeable, indicatorRipplePlaceable, indicatorPlaceable, constraints, isExpanded, indicatorFraction)
    }
}

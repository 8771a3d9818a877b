/*
 * Lays out one child whose layout id is "Spacer" plus any other children, filling the incoming
 * maximum size. The spacer's height is capped at the period-selector outline width in pixels.
 * Every other child's height is capped at half the maximum height. LayoutPlacer receives the
 * spacer and the other results to position them.
 */
package secret

import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

object SpacerMeasurePolicy2 : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws NoSuchElementException when no child has the "Spacer" id, so that child is
        // required. Width constraints pass through unchanged.
        val placeable = measurables.first { it.layoutId == "Spacer" }.measure(
            constraints.copy(
                minHeight = 0,
                maxHeight = TimePickerTokens.PeriodSelectorOutlineWidth
                    .toPx()
                    .roundToInt(),
            ),
        )

        val filtered = ArrayList<Any?>()
        for (element in measurables) {
            if (element.layoutId != "Spacer") {
                filtered.add(element)
            }
        }

        // The other children keep their original order. For example, a maximum height of 200 lets
        // each be at most 100 tall.
        val placeables = ArrayList<androidx.compose.ui.layout.Placeable>(
            filtered.size
        )
        for (item in filtered) {
            placeables.add(
                (item as Measurable).measure(
                    constraints.copy(
                        minHeight = 0,
                        maxHeight = constraints.maxHeight / 2,
                    ),
                ),
            )
        }

        // Layout size is the incoming maximum, whatever size the children measured.
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = LayoutPlacer(placeable, placeables),
        )
    }
}

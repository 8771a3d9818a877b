package secret

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

/**
 * Only measurables[0] is measured, so an empty list throws and any further children are ignored.
 */
class BaselineOffsetMeasurePolicy(private val baselineOffset: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Measure using loose constraints as we do not want to force the baseline to the full
        // height of the component.
        val placeable = measurables[0].measure(constraints.copy(minHeight = 0))
        val baseline = placeable[FirstBaseline]

        // Total height is the placeable height (at least minimum height) plus the offset
        val height = if (baseline != AlignmentLine.Unspecified) {
            // E.g. offset 20px, baseline 14px, child height 30px gives top 6 and height 36.
            // Negative when the baseline lies below the offset.
            val top = baselineOffset.roundToPx() - baseline
            max(constraints.minHeight, placeable.height + top)
        } else {
            max(constraints.minHeight, placeable.height)
        }
        // Matches the shift used for height, so the baseline lands exactly at baselineOffset.
        val topPadding = if (baseline != AlignmentLine.Unspecified) {
            baselineOffset.roundToPx() - baseline
        } else {
            // Baseline has not been found. Fallback to Alignment.Center
            Alignment.Center.align(
                IntSize.Zero,
                IntSize(0, height - placeable.height),
                layoutDirection
            ).y
        }

        return layout(placeable.width, height) {
            placeable.placeRelative(0, topPadding)
        }
    }
}

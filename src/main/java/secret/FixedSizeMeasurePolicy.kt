/*
 * Measure policy that sizes its layout from the constraints alone and never measures any of its
 * children.
 */
package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object FixedSizeMeasurePolicy: MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            // Width is maxWidth only when the constraints fix it, otherwise 0: min=max=200 gives
            // 200, while 0..300 gives 0; height follows the same rule.
            val width = if (constraints.hasFixedWidth) constraints.maxWidth else 0
            val height = if (constraints.hasFixedHeight) constraints.maxHeight else 0
            return layout(
                width = width,
                height = height,
                placementBlock = EmptyPlacementBlock2
            ) }
    }

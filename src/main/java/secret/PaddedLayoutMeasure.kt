/*
 * Measures one child with the incoming constraints and reports a layout wider and taller by twice
 * maxSupportedElevation. Placement is handed to PlacementBlock2 with that padding and the measured
 * child.
 */
package secret

import androidx.compose.foundation.maxSupportedElevation
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

object PaddedLayoutMeasure : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable: Placeable = measurable.measure(constraints)
        // The padding is converted once with the scope's density, so width and height grow by the
        // same number of pixels.
        val padding: Int = with(measureScope) { Dp(maxSupportedElevation * 2).roundToPx() }
        return measureScope.layout(
            placeable.width + padding,
            placeable.height + padding,
            placementBlock = PlacementBlock2(padding, placeable)
        )
    }
}

/*
 * Sizes a layout to the largest width and height its constraints allow, whatever its measurables
 * report, and passes placement to EmptyPlacementBlock2.
 */
package secret

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Takes the largest size the constraints allow, ignoring the measurables. */
internal object EmptyMeasurePolicy : MeasurePolicy {
    /**
     * Held in a field so that each measure pass hands over the same callback instance.
     */
    private val placementBlock: Function1<Placeable.PlacementScope, Unit> = EmptyPlacementBlock2
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // For example, constraints of 0 to 300 wide and 0 to 200 high give a 300 by 200 result.
        return layout(constraints.maxWidth, constraints.maxHeight, placementBlock = placementBlock)
    }

}

/*
 * Measure policy that measures every child with the incoming constraints and sizes the layout to
 * fit the largest of them. It hands all the placeables to PlaceablesPlacement for positioning.
 */
package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object MaxSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
    ): MeasureResult {
        val placeables = ArrayList<Placeable>(measurables.size)
        for (i in measurables.indices) {
            // Each child sees the same constraints, which are not reduced by its siblings.
            placeables.add(measurables[i].measure(constraints))
        }
        // Size to the widest and tallest child, falling back to the minimum constraints
        val width = placeables.maxByOrNull { it.width }?.width ?: constraints.minWidth
        val height = placeables.maxByOrNull { it.height }?.height ?: constraints.minHeight
        // Width and height are chosen independently, so children of 100x20 and 40x80 give a 100x80
        // layout.
        return layout(width, height, placementBlock = PlaceablesPlacement(placeables))
    }
}

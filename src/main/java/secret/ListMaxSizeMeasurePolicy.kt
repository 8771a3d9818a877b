/*
 * Measures each child with the incoming constraints unchanged and sizes the layout to the largest
 * child width and the largest child height. Placement is handed to PlaceablesLayoutBlock3.
 */
package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object ListMaxSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.map { measurable -> measurable.measure(constraints) }
        // With no children the layout is 0 by 0. Children of 40x10 and 20x30 give a 40x30 box.
        val width = placeables.maxOfOrNull { placeable -> placeable.width } ?: 0
        val height = placeables.maxOfOrNull { placeable -> placeable.height } ?: 0
        return layout(width = width, height = height, placementBlock = PlaceablesLayoutBlock3(placeables))
    }
}

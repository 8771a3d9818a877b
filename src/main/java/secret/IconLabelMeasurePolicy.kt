/*
 * Measures and places a navigation item's icon and optional label. The icon child is always
 * measured; the label child is measured only when placer is non-null, and placer itself is never
 * called here, only tested for null. The variant then picks which pair of imported placement
 * helpers lays out the result, with spacing passed only when a label exists.
 */
package secret

import androidx.compose.material.placeIcon as placeBottomNavigationIcon
import androidx.compose.material.placeLabelAndIcon as placeBottomNavigationLabelAndIcon
import androidx.compose.material.placeIcon as placeNavigationRailIcon
import androidx.compose.material.placeLabelAndIcon as placeNavigationRailLabelAndIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class IconLabelMeasurePolicy(
    private val spacing: Float,
    private val variant: Int,
    private val placer: (@Composable () -> Unit)?
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws NoSuchElementException if no child has layoutId "icon"; the same holds for
        // "label" below.
        val iconPlaceable = measurables.first { it.layoutId == "icon" }.measure(constraints)

        val labelPlaceable = if (placer != null) {
            // minHeight is dropped to 0 so the label may be shorter than the item's minimum
            // height.
            measurables.first { it.layoutId == "label" }.measure(constraints.copy(minHeight = 0))
        } else {
            null
        }

        return if (variant == 0) {
            if (placer == null) {
                placeBottomNavigationIcon(iconPlaceable, constraints)
            } else {
                placeBottomNavigationLabelAndIcon(labelPlaceable!!, iconPlaceable, constraints, spacing)
            }
        } else {
            if (placer == null) {
                placeNavigationRailIcon(iconPlaceable, constraints)
            } else {
                placeNavigationRailLabelAndIcon(labelPlaceable!!, iconPlaceable, constraints, spacing)
            }
        }
    }
}

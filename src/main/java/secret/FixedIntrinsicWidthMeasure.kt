/*
 * Content constraints policy that sizes content to its minimum intrinsic width. The max intrinsic
 * width it reports and the width it measures with are both that minimum width.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

object FixedIntrinsicWidthMeasure : ContentConstraintsPolicy {
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun MeasureScope.calculateContentConstraints(measurable: Measurable, constraints: Constraints): Constraints {
        // Measured at constraints.maxHeight. fixedWidth pins both min and max width to this value,
        // so a min intrinsic width of 120 gives a width of exactly 120.
        val minIntrinsicWidth = measurable.minIntrinsicWidth(constraints.maxHeight)
        return Constraints.fixedWidth(minIntrinsicWidth)
    }
}

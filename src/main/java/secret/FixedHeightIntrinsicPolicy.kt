/*
 * Content constraints policy that fixes the content height to its max intrinsic height at the
 * available max width, and reports that same value as its min intrinsic height.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object FixedHeightIntrinsicPolicy : ContentConstraintsPolicy {

    override fun MeasureScope.calculateContentConstraints(
        measurable: Measurable,
        constraints: Constraints
    ): Constraints {
        // Only the height is fixed here; the width is left unconstrained.
        return Constraints.fixedHeight(
            measurable.maxIntrinsicHeight(constraints.maxWidth)
        )
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }
}

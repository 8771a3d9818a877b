/*
 * Sizes content to its minimum intrinsic height at the available width, both when asked for
 * intrinsics and when building measurement constraints.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object FixedHeightConstraintsMeasure : ContentConstraintsPolicy {
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        availableWidth: Int
    ): Int {
        // Reports the minimum intrinsic height even when asked for the maximum.
        return measurable.minIntrinsicHeight(availableWidth)
    }

    override fun MeasureScope.calculateContentConstraints(
        measurable: Measurable,
        constraints: Constraints
    ): Constraints {
        // Fixes height at that value while leaving width unbounded from zero, since fixedHeight
        // sets only the height limits.
        return Constraints.fixedHeight(
            measurable.minIntrinsicHeight(constraints.maxWidth),
        )
    }
}

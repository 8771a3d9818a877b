/*
 * A content-constraints policy that pins the content width to its minimum intrinsic width and
 * reports itself as not preferred.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object FixedWidthMeasurePolicy : ContentConstraintsPolicy {
    override val isPreferred: Boolean
        get() = false

    override fun MeasureScope.calculateContentConstraints(
        measurable: Measurable,
        constraints: Constraints
    ): Constraints{
        // The minimum intrinsic width is taken at the incoming maxHeight. Constraints.fixedWidth
        // then sets both minWidth and maxWidth to that value and leaves the height open.
        return Constraints.fixedWidth(measurable.minIntrinsicWidth(constraints.maxHeight))
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        intrinsicMeasurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // Answers with the minimum intrinsic width so that intrinsic queries agree with the width
        // used when measuring.
        return intrinsicMeasurable.minIntrinsicWidth(height)
    }
}

/*
 * Computes an intrinsic size for a row or column layout by passing its children to the shared
 * intrinsicSize helper, which the suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.intrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasurable

internal object RowColumnIntrinsicSize : (List<IntrinsicMeasurable>, Int, Int) -> Int {
    override fun invoke(
            measurables: List<IntrinsicMeasurable>,
            availableHeight: Int,
            availableWidth: Int
    ): Int {
        // Measure blocks, sizes and orientations are passed as matched pairs in a fixed order, so
        // change them together.
        return intrinsicSize(
                measurables,
                MaxIntrinsicWidthLambda5,
                MaxIntrinsicHeightLambda2,
                availableHeight,
                availableWidth,
                LayoutOrientation.Vertical,
                LayoutOrientation.Horizontal
        )
    }
}

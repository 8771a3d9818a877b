/*
 * A stateless singleton, so one instance serves every row, that turns a list of children and two
 * available sizes into one intrinsic measurement.
 */
package secret

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.intrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Intrinsic size of a horizontal layout, measured on the vertical axis.
 */
object IntrinsicRowSizeLambda : (List<IntrinsicMeasurable>, Int, Int) -> Int {
    override fun invoke(
        measurables: List<IntrinsicMeasurable>,
        mainAxisAvailable: Int,
        crossAxisAvailable: Int
    ): Int {
        // The work is done entirely by intrinsicSize. The row orientation and the vertical axis
        // tell it which of the two measuring lambdas to apply, and both available sizes are passed
        // through unchanged.
        return intrinsicSize(
            measurables,
            IntrinsicHeightLambda,
            IntrinsicMaxWidthLambda,
            mainAxisAvailable,
            crossAxisAvailable,
            LayoutOrientation.Horizontal,
            LayoutOrientation.Vertical
        )
    }
}

/*
 * Intrinsic-size function for horizontal layouts. It passes the children, requestSize and height
 * to intrinsicSize with MinWidthIntrinsicLambda2 and MaxWidthIntrinsicLambda2, and both
 * orientation arguments are Horizontal.
 */
package secret

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.intrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasurable

object HorizontalIntrinsicSize2 : (List<IntrinsicMeasurable>, Int, Int) -> Int {
    override fun invoke(
        earthquakes: List<IntrinsicMeasurable>,
        requestSize: Int,
        height: Int,
    ): Int = earthquakes.intrinsicSize(
        MinWidthIntrinsicLambda2,
        MaxWidthIntrinsicLambda2,
        requestSize,
        height,
        LayoutOrientation.Horizontal,
        LayoutOrientation.Horizontal,
    )
}

/*
 * Function object that gives a horizontal layout's intrinsic size by delegating to intrinsicSize
 * with MaxIntrinsicWidthLambda, IntrinsicHeightFunction and Horizontal for both orientation
 * arguments.
 */
package secret

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.intrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasurable

object HorizontalIntrinsicSize : Function3<List<IntrinsicMeasurable>, Int, Int, Int> {
    /**
     * p2 and p3 go on in order as intrinsicSize's two integer arguments.
     */
    override operator fun invoke(p1:List<IntrinsicMeasurable>, p2:Int, p3:Int):Int =
        intrinsicSize(p1, MaxIntrinsicWidthLambda, IntrinsicHeightFunction, p2, p3,
            LayoutOrientation.Horizontal, LayoutOrientation.Horizontal)
}

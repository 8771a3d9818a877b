/*
 * Returns the measurable's maximum intrinsic width; the Int argument is passed through as its
 * height.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

internal object MaxIntrinsicWidthLambda : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.maxIntrinsicWidth(width)
    }
}

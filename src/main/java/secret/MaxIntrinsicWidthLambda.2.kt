/*
 * Returns a measurable's maximum intrinsic width for the given height, as an intrinsic-size
 * callback.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MaxIntrinsicWidthLambda : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(measurable: IntrinsicMeasurable, height: Int): Int =
        measurable.maxIntrinsicWidth(height)
}

/*
 * Intrinsic measure function returning the measurable's minimum intrinsic width for the given
 * height.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MinWidthIntrinsicLambda2 :  (IntrinsicMeasurable, Int) -> Int {
    override operator fun invoke(
        measurable: IntrinsicMeasurable,
        height: Int): Int = measurable.minIntrinsicWidth(height)
}

/*
 * Maps a measurable and an available width to its maximum intrinsic height at that width.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object IntrinsicHeightLambda2 : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, width: Int): Int =
        measurable.maxIntrinsicHeight(width)
}

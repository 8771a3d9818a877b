/*
 * A measurement lambda that returns a child's minimum intrinsic height for the given width, passed
 * through unchanged.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MinIntrinsicHeightMeasure2 : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.minIntrinsicHeight(width)
    }
}

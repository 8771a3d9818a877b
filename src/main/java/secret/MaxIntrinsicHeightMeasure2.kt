/*
 * Function form of maxIntrinsicHeight that returns the measurable's maximum intrinsic height at
 * the given width.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MaxIntrinsicHeightMeasure2 : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.maxIntrinsicHeight(width)
    }
}

/*
 * Adapts minIntrinsicHeight to a three-argument function, ignoring the middle size.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MinIntrinsicHeightFunction2 : (IntrinsicMeasurable, Int, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, otherSize: Int, width: Int): Int {
        return measurable.minIntrinsicHeight(width)
    }
}

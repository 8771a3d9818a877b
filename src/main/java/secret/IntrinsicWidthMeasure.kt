/*
 * Supplies a function that returns a measurable's maximum intrinsic width for a given height.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object IntrinsicWidthMeasure : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(intrinsicMeasurable: IntrinsicMeasurable, h: Int): Int {
        return intrinsicMeasurable.maxIntrinsicWidth(h)
    }
}

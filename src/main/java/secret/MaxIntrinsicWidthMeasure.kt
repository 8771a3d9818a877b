/*
 * Reports a measurable's maximum intrinsic width for the given height, ignoring the middle
 * argument.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MaxIntrinsicWidthMeasure : (IntrinsicMeasurable, Int, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, size: Int, height: Int): Int {
        return measurable.maxIntrinsicWidth(height)
    }
}

/*
 * Intrinsic measurement lambda that returns a child's minimum intrinsic width for a given height.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object IntrinsicMinWidthFunction : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, height: Int): Int {
        return measurable.minIntrinsicWidth(height)
    }
}

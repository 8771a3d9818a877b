/*
 * Adapter that returns a measurable's max intrinsic width for the given height.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object IntrinsicMaxWidthLambda : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(s: IntrinsicMeasurable, height: Int): Int = s.maxIntrinsicWidth(height)
}

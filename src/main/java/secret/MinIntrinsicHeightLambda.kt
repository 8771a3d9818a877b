/*
 * Intrinsic-height callback returning the minimum intrinsic height for the given width; the middle
 * Int is ignored.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MinIntrinsicHeightLambda : (IntrinsicMeasurable, Int, Int) -> Int {
  override fun invoke(
    measurable: IntrinsicMeasurable,
    placeable: Int,
    measuredWidth: Int
  ) = measurable.minIntrinsicHeight(measuredWidth)
}

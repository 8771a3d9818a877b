/*
 * Maps a measurable and a height to its maximum intrinsic width.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object IntrinsicWidthLambda : (IntrinsicMeasurable, Int) -> Int {
  override fun invoke(measurable: IntrinsicMeasurable, height: Int): Int {
    return measurable.maxIntrinsicWidth(height)
  }
}

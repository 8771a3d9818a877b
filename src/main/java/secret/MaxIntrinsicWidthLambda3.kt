/*
 * Intrinsic measure lambda that returns the measurable's maximum intrinsic width for the given
 * height.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

internal object MaxIntrinsicWidthLambda3 : kotlin.jvm.functions.Function2<IntrinsicMeasurable, Int, Int> {
  override fun invoke(p1: IntrinsicMeasurable, p2: Int): Int = p1.maxIntrinsicWidth(p2)
}

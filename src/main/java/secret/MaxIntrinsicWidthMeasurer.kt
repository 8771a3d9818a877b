/*
 * Function object that asks a measurable for its maximum intrinsic width at the given height.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MaxIntrinsicWidthMeasurer: Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(
        intrinsicMeasurable: IntrinsicMeasurable,
        height: Int
    ): Int = intrinsicMeasurable.maxIntrinsicWidth(height)
}

/*
 * Returns a measurable's maximum intrinsic width for the given height, as a two-argument function.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MaxIntrinsicWidthLambda2 : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(p1: IntrinsicMeasurable, p2: Int): Int {
        return p1.maxIntrinsicWidth(p2)
    }
}

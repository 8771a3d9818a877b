/*
 * Stateless function object returning a measurable's maximum intrinsic height for a given width.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

private object MaxIntrinsicHeightLambda2 : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.maxIntrinsicHeight(width) }
}

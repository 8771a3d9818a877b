/*
 * Measures an IntrinsicMeasurable's maximum intrinsic height for a given width.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object IntrinsicHeightLambda : (IntrinsicMeasurable, Int) -> Int{
    override fun invoke(receiver: IntrinsicMeasurable, width: Int): Int = receiver.maxIntrinsicHeight(width)

}

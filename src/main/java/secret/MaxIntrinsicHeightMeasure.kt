/*
 * An intrinsic measure function that returns the measurable's maximum intrinsic height for the
 * width it is given.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MaxIntrinsicHeightMeasure : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(it: IntrinsicMeasurable, width: Int): Int {
        return it.maxIntrinsicHeight(width)
    }
}

/*
 * Reports a measurable's minimum intrinsic height for a given width, as a reusable function
 * object.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

// Class: MinIntrinsicHeightFn
object MinIntrinsicHeightFn : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(intrinsicMeasurable: IntrinsicMeasurable, width: Int): Int =
        intrinsicMeasurable.minIntrinsicHeight(width)
}

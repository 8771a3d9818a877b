/*
 * Turns IntrinsicMeasurable.minIntrinsicHeight into a function value that takes the measurable and
 * the available width.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

internal object MinIntrinsicHeightFunction : (IntrinsicMeasurable, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.minIntrinsicHeight(width)
    }
}

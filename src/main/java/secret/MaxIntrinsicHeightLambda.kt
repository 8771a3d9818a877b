/*
 * Forwards a max-intrinsic-height query for a given width to the measurable.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

/** 返回给定宽度下的最大固有高度。 */
internal object MaxIntrinsicHeightLambda {
    operator fun invoke(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.maxIntrinsicHeight(width)
    }
}

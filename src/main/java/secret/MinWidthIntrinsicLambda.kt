/*
 * Answers a min intrinsic width query by asking the measurable, passing the height and ignoring
 * the middle Int.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

object MinWidthIntrinsicLambda : Function3<IntrinsicMeasurable, Int, Int, Int> {

    override fun invoke(measurable: IntrinsicMeasurable, ignoredValue: Int, height: Int): Int {
        return measurable.minIntrinsicWidth(height)
    }
}

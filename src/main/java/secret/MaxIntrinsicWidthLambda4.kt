/*
 * Returns a measurable's maximum intrinsic width for the given height and ignores the middle
 * integer argument.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

internal object MaxIntrinsicWidthLambda4 : Function3<IntrinsicMeasurable, Int, Int, Int> {
    override operator fun invoke(m: IntrinsicMeasurable, constraint: Int, height: Int): Int = m.maxIntrinsicWidth(height)
}

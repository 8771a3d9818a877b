package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Minimum intrinsic width of the measurable for the given height; the second argument is not used.
 */
object MinIntrinsicWidthFunction : (IntrinsicMeasurable, Int, Int) -> Int {
    /**
     * Only the height reaches minIntrinsicWidth; availableSize never affects the result.
     */
    override fun invoke(measurable: IntrinsicMeasurable, availableSize: Int, height: Int): Int =
        measurable.minIntrinsicWidth(height)
}

package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

internal class IntrinsicCrossSizeLookup(
    private val sizes: IntArray,
    private val offset: Int
) : (IntrinsicMeasurable, Int, Int) -> Int {
    // Every variant returns the precomputed size at the given index.
    public override fun invoke(intrinsicMeasurable: IntrinsicMeasurable, index: Int, extent: Int): Int {
        // Only index is used, so the measurable, offset and extent never change the result; an
        // index outside sizes throws.
        return sizes[index]
    }
}

/*
 * Derives a scroll value from the grid's per-lane first-visible indices and offsets. The
 * file-level suppression is what lets this code read scrollPosition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/**
 * Mode 0 yields the smallest first visible index over all lanes (-1 counts as 0);
 * any other mode yields the smallest offset among lanes showing the first visible item.
 */
class StaggeredGridScrollValueLambda(
    private val state: LazyStaggeredGridState,
    private val mode: Int
) : () -> Int {
    override fun invoke(): Int {
        return if (mode == 0) {
            val firstVisibleIndexes = state.scrollPosition.indices

            // With no lanes there is no index to compare, so the result is 0.
            if (firstVisibleIndexes.isEmpty()) return 0
            // Example: indices [3, -1, 5] become [3, 0, 5], giving 0.
            var minIndex = if (firstVisibleIndexes[0] == -1) 0 else firstVisibleIndexes[0]
            for (i in 1..firstVisibleIndexes.lastIndex) {
                val idx = if (firstVisibleIndexes[i] == -1) 0 else firstVisibleIndexes[i]

                if (minIndex > idx) minIndex = idx
            }
            minIndex
        } else {
            val firstVisibleOffsets = state.scrollPosition.offsets
            val mainAxisOffset = state.firstVisibleItemIndex
            val offsetsIndices = state.scrollPosition.indices
            // Offsets and indices are read at the same position, so both arrays must be equal
            // length. Example: indices [4, 4, 5], offsets [10, -6, 0] and firstVisibleItemIndex 4
            // give -6. If no lane matches, the MAX_VALUE seed survives and becomes 0.
            firstVisibleOffsets.foldIndexed(Int.MAX_VALUE) { index, acc, it ->
                if (offsetsIndices[index] == mainAxisOffset) {
                    minOf(acc, it)
                } else {
                    acc
                }
            }.takeIf { it != Int.MAX_VALUE } ?: 0
        }
    }
}

/*
 * Keeps only the laid-out grid items that are not clipped at the top or bottom edge, checking just
 * the first and last entries.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Indices of the grid items that are fully inside the viewport. */
class VisibleGridIndices(private val state: LazyGridState) : () -> List<Int> {
    override fun invoke(): List<Int> {
        val layoutInfo = state.layoutInfo
        val visibleItemsInfo = layoutInfo.visibleItemsInfo
        if (visibleItemsInfo.isEmpty()) return emptyList()

            val visibleItemsList =
                visibleItemsInfo.toMutableList()
            val lastItem = visibleItemsList.last()

            val viewportHeight =
                layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset

            // Example: with a viewport height of 1000, a last item at y 900 with height 200 ends
            // at 1100, so it is removed.
            if (lastItem.offset.y + lastItem.size.height > viewportHeight) {
                visibleItemsList.removeLast()
            }

            // The list may now be empty, hence firstOrNull.
            val firstItemIfLeft = visibleItemsList.firstOrNull()
            if (firstItemIfLeft != null &&
                firstItemIfLeft.offset.y < layoutInfo.viewportStartOffset) {
                visibleItemsList.removeFirst()
            }

            return visibleItemsList.map { it.index }


    }
}

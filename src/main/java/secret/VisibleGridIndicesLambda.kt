/*
 * Reads the grid's layout info on each call and trims the visible-items list at both ends, so that
 * partly clipped edge items are dropped.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridState

// Indices of the grid items that lie fully inside the viewport.
class VisibleGridIndicesLambda(val state: LazyGridState) : () -> List<Int> {

   override fun invoke(): List<Int> {
      val layoutInfo = state.layoutInfo
      val visibleItemsInfo = layoutInfo.visibleItemsInfo
      return if (visibleItemsInfo.isEmpty()) {
         emptyList()
      } else {
         val mutableList = visibleItemsInfo.toMutableList()
         val lastItem = mutableList.last()
         // The last item's bottom edge is compared with the viewport length, end minus start. For
         // example, height 200 at offset 900 in a 0..1000 viewport gives 1100 > 1000, so that item
         // is removed.
         if (lastItem.size.height + lastItem.offset.y > layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) {
            mutableList.removeLast()
         }

         // firstOrNull is used because removing the last item can empty a single-item list.
         val firstItem = mutableList.firstOrNull()
         // At most one item is removed from each end.
         if (firstItem != null && firstItem.offset.y < layoutInfo.viewportStartOffset) {
            mutableList.removeFirst()
         }

         mutableList.map { it.index }
      }
   }
}

/*
 * Scrolls a lazy list so the current pager page sits near the middle of the visible items. It then
 * launches ScrollListSuspendLambda with the same index.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.ranges.coerceIn

suspend fun CoroutineScope.ScrollToPageSuspendLambda(
  pagerState: PagerState,
  lazyListState: LazyListState,
  items: List<*>
) {
  // Page 7 with 4 visible items gives 5, and page 1 gives -1, which is clamped up to 0.
  val scrollToIndex = (pagerState.currentPage - lazyListState.layoutInfo.visibleItemsInfo.size / 2).coerceIn(
    0, items.size - 1)
  lazyListState.animateScrollToItem(
    index = scrollToIndex
  )
  // The launch runs only after animateScrollToItem has returned.
  this.launch(
    context = EmptyCoroutineContext,
    start = CoroutineStart.DEFAULT,
    block = ScrollListSuspendLambda(
    lazyListState,
    scrollToIndex,
    null
  ))
}

/*
 * Scrolls a lazy list of banners so the pager's current page sits near the middle of the visible
 * items.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PagerSyncScroller(
    private val pagerState: PagerState,
    private val listState: LazyListState,
    private val bannerImages: List<String>
) : suspend (CoroutineScope) -> Unit {

    /** Runs [scrollToCurrentPage] in the effect's scope. */
    override suspend fun invoke(coroutineScope: CoroutineScope) = scrollToCurrentPage(coroutineScope)

    suspend fun scrollToCurrentPage(coroutineScope: CoroutineScope) {
        // With 5 visible items the offset is 2, so pager page 7 targets item 5. The index is
        // clamped to the last banner, and to 0 when the list is empty.
        val centerOffset = listState.layoutInfo.visibleItemsInfo.size / 2
        val calculatedIndex = pagerState.currentPage - centerOffset
        val index = calculatedIndex
            .coerceIn(0, (bannerImages.size - 1).coerceAtLeast(0))

        listState.animateScrollToItem(index)
        // Runs only after the animated scroll has finished, because animateScrollToItem suspends
        // until then.
        coroutineScope.launch { LazyListScrollAction(listState, index) }
    }
}

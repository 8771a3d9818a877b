/*
 * Saves a pager as a three-entry list: current page, offset fraction, then page count. Restoring
 * must read that same order.
 */
package secret

import androidx.compose.foundation.pager.PagerStateImpl
import androidx.compose.runtime.saveable.SaverScope

private object PagerStateListSaver : (SaverScope, PagerStateImpl) -> List<Any?> {
    override fun invoke(scope: SaverScope, pagerState: PagerStateImpl): List<Any?> = listOf(
        pagerState.currentPage,
        pagerState.currentPageOffsetFraction,
        pagerState.pageCount
    )
}

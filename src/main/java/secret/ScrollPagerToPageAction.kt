package secret

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a suspending block that scrolls the pager to a specific page index.
 *
 * @param pagerState The [PagerState] instance managing the current pager state.
 * @param pageIndex The target page index to scroll to.
 */
@OptIn(ExperimentalFoundationApi::class)
fun scrollPagerToPage(pagerState: PagerState, pageIndex: Int): suspend CoroutineScope.() -> Unit = {
    pagerState.scrollToPage(pageIndex)
}

/*
 * Jumps the pager straight to one fixed page index when launched; the coroutine scope argument is
 * not used.
 */
package secret

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class PagerScrollToPage(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)
    }
}

/*
 * Animates the pager one page back, for example from page 3 to page 2.
 */
package secret

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPreviousPageAction(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}

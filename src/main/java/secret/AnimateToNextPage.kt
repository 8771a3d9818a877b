/*
 * Builds a suspend block that animates the given pager to its next page when launched.
 */
package secret

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.animateToNextPage
import kotlinx.coroutines.CoroutineScope

internal fun AnimateToNextPage(pagerState: PagerState): suspend CoroutineScope.() -> Unit = {
    pagerState.animateToNextPage()
}

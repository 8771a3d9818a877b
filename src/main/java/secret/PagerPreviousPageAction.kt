/*
 * Suspending action that animates the held pager state to the previous page, suspending while the
 * scroll animation runs.
 */
package secret

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.animateToPreviousPage

import kotlinx.coroutines.CoroutineScope

class PagerPreviousPageAction(
    val state: PagerState,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateToPreviousPage()
    }
}

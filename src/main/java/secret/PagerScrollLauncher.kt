/*
 * Suspend block that starts a pager scroll as a separate coroutine in the captured scope and
 * returns without waiting for it.
 */
package secret

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [PagerScrollCoroutine] for [pagerState] and [page] in the captured [scope].
 */
class PagerScrollLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launched job's lifetime follows scope, not the caller's scope.
     */
    override suspend fun invoke(callerScope: CoroutineScope) {
        scope.launch(block = PagerScrollCoroutine(pagerState, page, null))
    }
}

package secret

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that moves [pagerState] to [page] without animation. [completion] is the
 * continuation slot of the compiled lambda and is not used.
 */
internal class PagerScrollCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)
    }
}

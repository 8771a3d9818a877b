/*
 * Turns a pager navigation choice into a callable action, where option sets both the direction and
 * whether the pager's scroll limits are checked first. Options 0 and 2 page backward, and 1 and 3
 * page forward, only when the pager can scroll that way, and they return whether a scroll was
 * started. Option 4 launches a scroll one page back with no check, and any other value launches a
 * scroll one page forward, and both return Unit.
 */
package secret

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerPagingAction(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val option: Int,
) : () -> Any {

    /**
     * Accepts the same arguments with the scope first.
     */
    constructor(
        scope: CoroutineScope,
        pagerState: PagerState,
        option: Int,
    ) : this(pagerState, scope, option)

    private fun performPaging(): Boolean = when (option) {
        0 -> pagerState.performBackwardPaging(scope = scope)
        1 -> pagerState.performForwardPaging(scope = scope)
        2 -> pagerState.performBackwardPaging(scope = scope)
        else -> pagerState.performForwardPaging(scope = scope)
    }

    override operator fun invoke(): Any {
        return when (option) {
            // For example, option 1 with canScrollForward false returns false and launches
            // nothing.
            0, 1, 2, 3 -> performPaging()
            else -> {
                scope.launch {
                    if (option == 4) {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    } else pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
                Unit
            }
        }
    }
}

// Starts scrolling one page back if possible and tells whether it did.
private fun PagerState.performBackwardPaging(scope: CoroutineScope): Boolean =
    if (canScrollBackward) {
        scope.launch { animateScrollToPage(currentPage - 1) }
        true
    } else {
        false
    }

// Starts scrolling one page forward if possible and tells whether it did.
private fun PagerState.performForwardPaging(scope: CoroutineScope): Boolean =
    if (canScrollForward) {
        scope.launch { animateScrollToPage(currentPage + 1) }
        true
    } else {
        false
    }

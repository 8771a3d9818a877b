/*
 * Maps a stored mode number to a scroll action on a LazyListState, launched as a coroutine in the
 * given scope. invoke is the only entry point.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// mode 0 and 1 always launch a scroll; mode 2 scrolls forward and any other mode
// scrolls backward, each only when the list can move that way.
internal class ScrollActionLambda(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val mode: Int
) {

    /**
     * Takes the same values with the scope first and builds an identical object.
     */
    constructor(scope: CoroutineScope, listState: LazyListState, mode: Int) : this(listState, scope, mode)

    /**
     * Yields Unit for modes 0 and 1 and a Boolean otherwise; for example, mode 2 on a list that
     * cannot scroll forward returns false and launches nothing.
     */
    operator fun invoke(): Any {
        return when (mode) {
            0 -> launchScroll()
            1 -> launchScroll()
            2 -> scrollIfPossible()
            else -> scrollIfPossible()
        }
    }

    private fun scrollIfPossible(): Boolean {
        val state = listState
        return when (mode) {
            2 -> if (state.canScrollForward) {
                scope.launch { ScrollLazyListForward(state) }
                true
            } else false
            else -> if (state.canScrollBackward) {
                scope.launch { ScrollBackwardAction(state) }
                true
            } else false
        }
    }

    private fun launchScroll() {
        when (mode) {
            0 -> scope.launch { ScrollToStartAction(listState) }
            else -> scope.launch { ScrollToPreviousItem(listState) }
        }
    }
}

/*
 * Passes the current value of the state's a member plus delta to its suspending snapTo.
 */
package secret

import com.google.accompanist.swiperefresh.SwipeRefreshState

class SwipeOffsetAnimator(
    private val swipeRefreshState: SwipeRefreshState,
    private val delta: Float
) {
    suspend operator fun invoke() = swipeRefreshState.a.snapTo(
        swipeRefreshState.a.value + delta
    )
}

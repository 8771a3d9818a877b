/*
 * Animates the refresh indicator back to zero offset, unless a swipe is still in progress.
 */
package secret

import com.google.accompanist.swiperefresh.SwipeRefreshState

internal class SwipeRefreshResetter(private val refreshState: SwipeRefreshState) {
    suspend fun reset() {
        if (!refreshState.isSwipeInProgress) {
            refreshState.animateOffsetTo(0f)
        }
    }
}

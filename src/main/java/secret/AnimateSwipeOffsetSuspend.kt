/*
 * Suspends while animating the swipe-refresh indicator offset to a fixed target value.
 */
package secret

import com.google.accompanist.swiperefresh.SwipeRefreshState

class AnimateSwipeOffsetSuspend(private val swipeState: SwipeRefreshState, private val offset: Float) {
    suspend operator fun invoke() = swipeState._indicatorOffset.animateTo(offset)
}

/*
 * Animates the scroll state by one of two pixel deltas chosen by direction, suspending until the
 * animation ends.
 */
package secret

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

/**
 * Neither delta is checked for sign, so either one may scroll either way.
 */
public suspend fun CoroutineScope.scrollByCoroutine(forward: Boolean, scrollState: ScrollState, forwardDelta: Float, backwardDelta: Float) {
        if (forward) {
            scrollState.animateScrollBy(forwardDelta)
        } else {
            scrollState.animateScrollBy(backwardDelta)
        }
    }

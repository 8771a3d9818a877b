/*
 * Holds no state. run suspends while the given scrollable state animates a scroll by value pixels
 * and returns the amount consumed.
 */
package secret

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

class ScrollAnimationContinuation {
    suspend fun run(state: ScrollableState, value: Float) = state.animateScrollBy(value)
}

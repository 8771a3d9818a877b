/*
 * Suspends while the swipeable state animates to a null target at zero velocity.
 */
package secret

import androidx.compose.material.SwipeableV2State

internal class SwipeAnimateContinuation(
    private val state: SwipeableV2State<Any?>
) {
    suspend operator fun invoke() {
        state.animateTo(null, 0.0f)
    }
}

/*
 * Flings the swipeable state with the stored velocity, suspending until performFling returns.
 */
package secret

import androidx.compose.material.SwipeableState

class SwipeableFlingCoroutine(
    private val state: SwipeableState<Any?>,
    private val velocity: Float
) {
    suspend operator fun invoke() {
        state.performFling(velocity = velocity)
    }
}

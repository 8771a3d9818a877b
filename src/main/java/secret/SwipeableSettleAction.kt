/*
 * A suspend action that settles a swipeable state at the given velocity, leaving the received
 * scope unused.
 */
package secret

import androidx.compose.material.SwipeableV2State

import kotlinx.coroutines.CoroutineScope

class SwipeableSettleAction(
    private val state: SwipeableV2State<*>,
    private val velocity: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.settle(velocity)
    }
}

/*
 * Starts motion on one of four kinds of swipeable state, passing the given float to that state. An
 * integer picks the kind, and the state itself is held untyped. Each branch launches a child
 * coroutine in the given scope, so invoke returns at once and does not wait for the motion to
 * finish.
 */
package secret

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.SwipeableV2State
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SwipeableState as M3SwipeableState
import androidx.compose.material3.SwipeableV2State as M3SwipeableV2State

class SwipeableAnimateLambda(
    private val variant: Int,
    private val state: Any
) : suspend (CoroutineScope, Float) -> Unit {
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
    override suspend fun invoke(scope: CoroutineScope, targetOffset: Float) {
        // Values 0 and 2 fling the Material and Material 3 states, while 1 and any other value
        // settle the Material and Material 3 V2 states.
        when (variant) {
            0 -> scope.launch {
                (state as SwipeableState<*>).performFling(targetOffset)
            }
            1 -> scope.launch {
                (state as SwipeableV2State<*>).settle(targetOffset)
            }
            2 -> scope.launch {
                (state as M3SwipeableState<*>).performFling(targetOffset)
            }
            else -> scope.launch {
                (state as M3SwipeableV2State<*>).settle(targetOffset)
            }
        }
    }
}

/*
 * Watches a transition from a coroutine and sets the flag to true whenever the current and target
 * states are equal. snapshotFlow reads both states again each time the snapshot state they depend
 * on changes.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class TransitionCollectorSuspendLambda(
    private val transition: Transition<*>,
    private val anyState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            transition.currentState == transition.targetState
        }.collect { animCompleted ->
            if (animCompleted) {
                anyState.value = true
            }
        }
    }

}

/*
 * Runs a producer block in a coroutine, handing it a ProduceStateScopeImpl built from the shared
 * state and the current coroutine's context.
 */
package secret

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ScopedStateEffect2(
    private val block: suspend (ProduceStateScopeImpl<Any>) -> Unit,
    private val state: MutableState<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(ProduceStateScopeImpl(state, scope.coroutineContext))
    }
}

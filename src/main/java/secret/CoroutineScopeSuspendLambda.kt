package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

// Runs the producer with a scope that writes into the given state.
suspend fun produceStateWithScope(
    coroutineScope: CoroutineScope,
    state: MutableState<Any?>,
    producer: suspend ProduceStateScope<Any?>.() -> Unit
) {
    val scope = lr8(state, coroutineScope.coroutineContext)
    // Suspends until the producer returns; exceptions it throws propagate to this function's
    // caller.
    scope.producer()
}

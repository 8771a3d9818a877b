package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

// Runs the producer block in a produce-state scope bound to the state and the coroutine's context.
class ScopedStateEffect<T>(
    val block: suspend ProduceStateScope<T>.() -> Unit,
    val state: MutableState<T>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The scope writes into the given state and reuses p1's context, so the producer shares
        // the launching coroutine's job.
        val produceScope = ProduceStateScopeImpl<T>(state, p1.coroutineContext)
        this.block.invoke(produceScope)
    }
}

/*
 * Produce-state scope that forwards reads and writes of its value to the wrapped MutableState and
 * carries the coroutine context it was given.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ProduceStateScopeImpl<T>(
    private val state: MutableState<T>,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = try {
        // The continuation is never resumed, so this suspends until the coroutine is cancelled,
        // and the finally block then runs onDispose.
        suspendCancellableCoroutine<Nothing> { c -> c }
    } finally {
        onDispose()
    }
}

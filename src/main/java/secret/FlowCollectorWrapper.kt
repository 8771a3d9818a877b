package secret

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards to [downstream]. Mode 0 emits each value after checking for cancellation;
 * any other mode expects a [Flow] and emits all of its values.
 */
class FlowCollectorWrapper(
    @JvmField
    val downstream: FlowCollector<Any?>,
    @JvmField
    val mode: Int
) : FlowCollector<Any?> {

    suspend fun emitAllFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Mode 0 checks for cancellation before each emit, so a cancelled collector stops
        // forwarding. Any other mode casts the value to Flow, and a non-Flow or null value throws.
        when (mode) {
            0 -> {
                currentCoroutineContext().ensureActive()
                downstream.emit(value)
            }
            else -> emitAllFrom(value as Flow<Any?>)
        }
    }
}

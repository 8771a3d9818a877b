package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [initial], then collects [flow] and emits the result of [operation] on the
 * accumulated value and each element, unless it is the same instance as before.
 */
suspend fun <T> FlowCollector<T>.run(
    flow: Flow<T>,
    initial: T,
    operation: suspend (T, T) -> T,
) {
    var accu: T = initial
    // initial is emitted even when flow is empty.
    emit(accu)
    flow.collect { value ->
        val next = operation(accu, value)
        // Compared by reference: returning accu unchanged skips the emit, but an equal new object
        // is still emitted.
        if (accu !== next) {
            accu = next.also { emit(it) }
        }
    }
}

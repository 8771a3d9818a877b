package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__LimitKt$collectWhile$collector$1`
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership

public object FlowAbortHelpers {
    /**
     * Emits the [value] and then aborts the flow with an [AbortFlowException] owned by [collector].
     */
    @JvmStatic
    public suspend fun <T> emitOrAbort(collector: FlowCollector<T>, value: T) {
        // The value is emitted before the abort is thrown, so the collector receives it before the
        // flow stops.
        collector.emit(value)
        // The exception carries the collector, so the catching code can tell its own abort from
        // one belonging to another collector.
        throw AbortFlowException(collector)
    }

    /**
     * Collects the [this] flow through a collect-while collector built from [action].
     * An abort raised by that collector ends the collection normally.
     */
    @JvmStatic
    public suspend fun <T> Flow<T>.collectWhile(action: suspend (T) -> Boolean) {
        val collector = `FlowKt__LimitKt$collectWhile$collector$1`(action)
        try {
            collect(collector)
        } catch (e: AbortFlowException) {
            // An abort owned by a different collector is rethrown, so nested collections still
            // stop correctly.
            e.checkOwnership(collector)
        }
    }
}

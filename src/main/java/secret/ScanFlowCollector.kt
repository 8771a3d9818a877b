package secret

import androidx.paging.FlowExtKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Folds values through the shared lastValue ref, so the running result carries across calls to
 * emit.
 */
class ScanFlowCollector(
    private val lastValue: Ref.ObjectRef<Any?>,
    private val combiner: suspend (Any?, Any?) -> Any?,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The first value passes through as is; later values are folded into the previous one.
        lastValue.element = if (lastValue.element === FlowExtKt.a) {
            value
        } else {
            combiner(lastValue.element, value)
        }
        // Every upstream value, including the first, gives exactly one downstream emission of the
        // running result.
        downstream.emit(lastValue.element)
    }
}

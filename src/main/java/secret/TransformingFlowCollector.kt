package secret

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Folds each incoming value into the shared accumulator with operation and sends the running
 * result downstream. For example, with a sum starting at 0, inputs 1, 2, 3 emit 1, 3, 6.
 */
class TransformingFlowCollector(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (previous: Any?, next: Any?) -> Any?,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        accumulator.element = operation(accumulator.element, value)
        collector.emit(accumulator.element)
    }
}

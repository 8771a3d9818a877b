package secret

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Skips values while [predicate] holds; once a value fails it, that value and all
 * following ones are forwarded to [downstream].
 */
class DropWhileCollector(
    private val seen: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?): Unit {
        if (seen.element) {
            downstream.emit(value)
            return
        }
        if (predicate(value)) {
            return
        }
        // Set before emitting, so later values skip the predicate; the value that failed it is
        // still forwarded.
        seen.element = true
        downstream.emit(value)
    }
}

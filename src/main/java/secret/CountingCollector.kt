/*
 * A flow collector that passes each emitted value to action and raises the shared counter by one
 * only when action returns true.
 */
package secret

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CountingCollector<T>(
    private val action: suspend (T) -> Boolean,
    private val count: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (action(value)) count.element += 1
    }
}

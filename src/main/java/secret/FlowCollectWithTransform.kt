/*
 * Collects a nullable flow by passing every item to a Scan collector, which shares the
 * accumulator, operation and downstream collector.
 */
package secret

import androidx.paging.FlowExtKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

suspend fun <Out, In, State> Flow<In?>.collectWithTransform(
    operation: suspend (State, In?) -> State,
    downstream: FlowCollector<Out?>,
) {
    // Running value shared with the collector, seeded from FlowExtKt
    val accumulator = Ref.ObjectRef<Any?>()
    accumulator.element = FlowExtKt.a
    // Scan holds the same Ref, so its updates persist across items.
    val scan = Scan(accumulator, operation, downstream)
    this.collect(scan)
}

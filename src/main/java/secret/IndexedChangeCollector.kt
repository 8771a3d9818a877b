package secret

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that only forwards values when the index of the value is greater than the
 * maximum index of the values that have been forwarded so far.
 *
 * @param maxIndex The reference to the maximum index of the values that have been forwarded so far.
 * @param collector The flow collector to forward the values to.
 */
internal class IndexedChangeCollector<T>(
    private val maxIndex: Ref.IntRef,
    private val collector: FlowCollector<T>,
) : FlowCollector<IndexedValue<T>> {
    override suspend fun emit(value: IndexedValue<T>) {
        val (index, item) = value
        // The strict comparison drops repeated and lower indices. The maximum is updated only
        // after the downstream emit returns, so an emit that throws leaves the index free to pass
        // again.
        if (index > maxIndex.element) {
            collector.emit(item)
            maxIndex.element = index
        }
    }
}

package secret

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * IndexingFlowCollector - A Flow collector wrapper that adds index tracking to each value.
 *
 * Wraps another collector and pairs every value with an incremental index
 * before forwarding it downstream.
 */
class IndexingFlowCollector<T>(
    val indexCounter: Ref.IntRef,
    val downstream: FlowCollector<IndexedValue<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The index is read before the increment, so the first value gets 0.
        val currentIndex = indexCounter.element
        indexCounter.element = (indexCounter.element + 1)

        // After Int.MAX_VALUE values the counter wraps negative, and the next emit throws instead
        // of forwarding.
        checkIndexOverflow(currentIndex)

        val indexedValue = IndexedValue(index = currentIndex, value = value)
        downstream.emit(indexedValue)
    }

    private fun checkIndexOverflow(index: Int) {
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
    }
}

/*
 * Adapts a paging producer scope into a flow collector by sending each emitted PagingData to it;
 * the suppression allows use of the library-internal scope type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.paging.PagingData
import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.flow.FlowCollector

private class ProducerScopePagingDataCollector<T : Any>(
    private val producerScope: SimpleProducerScope<PagingData<T>>
) : FlowCollector<PagingData<T>> {
    override suspend fun emit(value: PagingData<T>) {
        producerScope.send(value)
    }
}

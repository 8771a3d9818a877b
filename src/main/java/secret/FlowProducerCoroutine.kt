/*
 * Producer block that collects the source flow through a ProducerCollector built on the given
 * producer scope with the constant 1. It suspends until the flow ends.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlowProducerCoroutine(val sourceFlow: Flow<Any?>) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        sourceFlow.collect(ProducerCollector(producerScope, 1))
    }
}

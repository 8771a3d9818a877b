/*
 * Bridges a flow into a producer channel by collecting it and sending every value on.
 */
package secret

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalCoroutinesApi::class)
class FlowProducerLambda(private val producer: Flow<Any?>) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // Forward every collected value into the producer's channel
        producer.collect {
            // send suspends while the channel is full, so a slow consumer pauses collection.
            scope.send(it)
        }
    }

}

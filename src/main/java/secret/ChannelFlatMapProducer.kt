/*
 * Flattens a channel of channels. Each source element is mapped to a nested channel, and that
 * channel's items are forwarded into the producer's channel in source order.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toChannel

class ChannelFlatMapProducer<E, R>(
    private val source: ReceiveChannel<E>,
    private val transform: suspend (E) -> ReceiveChannel<R>
) {
    suspend fun ProducerScope<R>.invoke() {
        for (element in source) {
            val nested = transform(element)
            // The nested channel is drained before the next source element is read, so outputs
            // from different elements never interleave.
            nested.toChannel(this)
        }
    }
}

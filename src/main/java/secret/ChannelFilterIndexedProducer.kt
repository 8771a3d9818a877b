package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal class ChannelFilterIndexedProducer<E>(
    private val channel: ReceiveChannel<E>,
    private val predicate: suspend (Int, E) -> Boolean,
) : suspend (ProducerScope<E>) -> Unit {

    /** Sends each element of [channel] for which [predicate], given the element's index, returns `true`. */
    override suspend fun invoke(scope: ProducerScope<E>) {
        // Counts every received element, not only sent ones, so index is position in channel.
        var index = 0
        for (element: E in channel) {
            if (predicate(index++, element)) {
                // Can suspend, pausing reads from channel until downstream has room.
                scope.send(element)
            }
        }
    }
}

/*
 * Forwards elements from the source channel into the producer's channel while the suspending
 * predicate accepts them. Production ends at the first rejected element or when the source is
 * exhausted.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class FilterChannelProducer(
    private val channel: ReceiveChannel<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) {

    suspend fun ProducerScope<Any?>.produceFiltered() {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            // Stops at the first element that fails the predicate
            if (!predicate(element)) {
                return
            }
            send(element)
        }
    }
}

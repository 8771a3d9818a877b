/*
 * Discards the first count elements of the source channel and forwards every later element to the
 * producer's channel. A negative count fails with IllegalArgumentException.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class TakeChannelProducer(
    private val channel: ReceiveChannel<Any?>,
    private val count: Int
) {

    suspend fun ProducerScope<Any?>.produceItems() {
        require(count >= 0) { "Requested element count $count is less than zero." }
        var remaining = count
        // Skip the first elements, then forward the rest through a fresh iterator
        if (remaining > 0) {
            for (element in channel) {
                remaining--
                if (remaining == 0) break
            }
        }
        // If the source closes before count elements arrive, this loop sends nothing.
        for (element in channel) {
            send(element)
        }
    }
}

/*
 * Relays each item of a receive channel into a producer, in order, until the source channel
 * closes.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelForwarder(private val channel: ReceiveChannel<Any?>) {
    suspend fun ProducerScope<Any?>.forward() {
        for (item in channel) {
            send(item)
        }
    }
}

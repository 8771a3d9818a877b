/*
 * Re-sends every element of a channel paired with its zero-based position.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <T> ProducerScope<IndexedValue<T>>.sendIndexed(channel:
ReceiveChannel<T>) {
    var index = 0
    for (value in channel) {
        send(IndexedValue(index, value))
        // The index advances after the send, so the first value is sent with 0.
        index++
    }
}

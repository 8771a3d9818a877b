/*
 * Suspends until the channel yields an element (true) or closes empty (false).
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.any

suspend fun ChannelAnyContinuation(channel: ReceiveChannel<*>): Boolean {
    return channel.any()
}

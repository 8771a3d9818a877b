/*
 * Extension that suspends until a null element is sent on this broadcast channel.
 */
package secret

import kotlinx.coroutines.channels.BroadcastChannelImpl

internal suspend fun BroadcastChannelImpl<Any?>.broadcastSend() {
    send(null)
}

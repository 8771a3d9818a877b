/*
 * Sends every element of channel into destination and returns destination once channel closes.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.toChannel

internal suspend fun <E, C : SendChannel<E>> toChannelCall(channel: ReceiveChannel<E>, destination: C) = channel.toChannel(destination)

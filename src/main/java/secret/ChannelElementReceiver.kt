/*
 * Returns the element, throwing IllegalArgumentException that names the channel if null.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel

private suspend fun <E> ChannelElementReceiver(element: E?, channel: ReceiveChannel<E>): E {
    requireNotNull(element) { "null element found in $channel." }
    return element
}

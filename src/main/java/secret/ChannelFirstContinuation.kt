/*
 * Suspends for the channel's first element, returns it, then cancels the channel.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.first

private suspend fun ChannelFirstContinuation(counterflow: ReceiveChannel<Any>) = counterflow.first()

/*
 * Runs a producer block in a child coroutine scope, then closes the channel: without a cause on
 * success, or with the thrown cause on failure.
 */
package secret

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope

class ChannelScopeRunner<T>(
    private val channel: Channel<T>,
    private val block: suspend ProducerScope<T>.() -> Unit
) {
    suspend fun run() {
        try {
            coroutineScope(ChannelProducerSuspend(channel, block, null))
            channel.close()
        } catch (e: Throwable) {
            channel.close(e)
        }
    }
}

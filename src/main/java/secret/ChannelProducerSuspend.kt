/*
 * Wraps a coroutine scope and channel in a paging SimpleProducerScope and runs the block with it,
 * returning once the block finishes.
 */
package secret

import androidx.paging.SimpleProducerScope
import androidx.paging.SimpleProducerScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal suspend fun <T> ChannelProducerSuspend(scope: CoroutineScope, channel: Channel<T>, block: suspend (SimpleProducerScope<T>) -> Unit) {
    val producer = SimpleProducerScopeImpl(scope, channel)
    block(producer)
}

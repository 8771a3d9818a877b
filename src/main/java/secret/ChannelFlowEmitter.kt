/*
 * Produces the flow's channel in the given scope, then forwards each received element to the
 * collector until the channel closes.
 */
package secret

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

class ChannelFlowEmitter<T>(
    val collector: FlowCollector<T>,
    val flow: ChannelFlow<T>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channel = flow.produceImpl(scope)
        collector.emitAll(channel)
    }
}

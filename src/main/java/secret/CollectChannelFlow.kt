/*
 * Drains the shared event channel as a flow and hands each received analytics event builder, in
 * arrival order, to the shared event handler.
 */
package secret

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

class CollectChannelFlow {
    /**
     * Suspends until the channel closes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) { CoroutineScopes.eventChannel.receiveAsFlow().collect(FlowEmitter()) }

    class FlowEmitter : FlowCollector<AnalyticsEvent.Builder> {
        override suspend fun emit(value: AnalyticsEvent.Builder) { CoroutineScopes.eventHandler.handle(value) }
    }
}

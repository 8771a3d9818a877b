package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] and forwards every value into [scope].
 */
internal suspend fun <T> ChannelFlowProducer(flow: Flow<T>, scope: ProducerScope<T>) {
    // Suspends until the flow completes; an exception thrown by the flow propagates to the caller.
    flow.collect(ProducerCollector(scope))
}

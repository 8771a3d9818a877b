/*
 * Suspending block that collects the stored flow into a new FlowCollectorSource built from the
 * stored context, value, channel, downstream collector and three-argument transform, passing 3 as
 * the last argument.
 */
package secret

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollector3(
    private val flow: Flow<Any?>,
    private val context: CoroutineContext,
    private val value: Any?,
    private val channel: ReceiveChannel<Any?>,
    private val collector: FlowCollector<Any?>,
    private val transform: Function3<Any?, Any?, Any?, Any?>
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // Suspends until the upstream flow completes or fails.
        flow.collect(FlowCollectorSource(context, value, channel, collector, transform, 3))
    }
}

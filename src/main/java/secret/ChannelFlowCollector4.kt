/*
 * Runs the source flow as a producer channel in the given scope and collects the other flow
 * alongside it. Closing the channel calls a DispatchLambda built with code 3, a new Job and the
 * collector. The other flow is collected through a ChannelFlowCollector that gets the channel,
 * collector, transform and the scope's thread context. The channel is cancelled on every exit
 * path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

class ChannelFlowCollector4(
    private val collector: FlowCollector<*>,
    private val sourceFlow: Flow<*>,
    private val otherFlow: Flow<*>,
    private val transform: suspend (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        val channel = scope.produce(block = FlowProducerBlock(sourceFlow))
        // Separate job added to the undispatched context below, and the same job is given to the
        // close handler.
        val producerJob = Job()
        (channel as SendChannel<*>).invokeOnClose(
            DispatchLambda(
                3,
                producerJob,
                collector
            )
        )
        try {
            val scopeContext = scope.coroutineContext
            // Thread context elements are taken once from the scope context and handed to the
            // block with that context.
            val countOrElement = threadContextElements(scopeContext)
            withContextUndispatched(
                scope.coroutineContext + producerJob,
                Unit,
                block = ChannelFlowCollector(
                    otherFlow,
                    scopeContext,
                    countOrElement,
                    channel,
                    collector,
                    transform
                )
            )
        } catch (e: AbortFlowException) {
            // Rethrows the abort unless this collector raised it, so only this collection's own
            // abort is swallowed.
            e.checkOwnership(collector)
        } finally {
            // Stops the producer once the other flow's collection returns or throws.
            channel.cancel()
        }

    }
}

/*
 * Suspends while collecting flow into a FlowEmitter built on scope.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

suspend fun <T> FlowProducerBlock(
    scope: ProducerScope<T>,
    flow: Flow<T>,
) {
    flow.collect(FlowEmitter(scope, 3))
}

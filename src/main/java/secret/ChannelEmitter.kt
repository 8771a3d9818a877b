/*
 * Forwards each collected ChannelEvent to ChannelHub.uploadPending, one at a time in arrival
 * order.
 */
package secret

import kotlinx.coroutines.flow.FlowCollector

class ChannelEmitter : FlowCollector<ChannelEvent> {

    override suspend fun emit(value: ChannelEvent) {

        ChannelHub.uploadPending(value)
    }
}

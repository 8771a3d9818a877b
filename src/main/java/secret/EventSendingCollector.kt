/*
 * Forwards each paging event into the producer scope's channel; mode 0 lets a closed-channel
 * failure propagate, while any other mode drops the event silently.
 */
package secret

import androidx.paging.PageEvent
import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector

internal class EventSendingCollector(
    private val producerScope: SimpleProducerScope<PageEvent<Any>>,
    private val mode: Int
) : FlowCollector<PageEvent<Any>> {

    override suspend fun emit(value: PageEvent<Any>) {
        when(mode) {
            // send suspends while the channel is full, pausing the upstream flow.
            0 -> producerScope.send(value)
            // A closed channel is ignored in this mode.
            else -> try {
                producerScope.send(value)
            } catch (e: ClosedSendChannelException) { }
        }
    }
}

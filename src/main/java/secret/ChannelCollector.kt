/*
 * Creates a conflated event channel, publishes it through ChannelHub so producers can send to it,
 * then forwards each received event to a ChannelEmitter; collect suspends until the channel closes
 * or the coroutine is cancelled.
 */
package secret

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun ChannelCollector() {

    // Conflated means only the newest unreceived event is kept, so a burst of sends while the
    // emitter is busy collapses to one.
    val ch = Channel<ChannelEvent>(Channel.CONFLATED)

    ChannelHub.channel = ch

    ch.receiveAsFlow().collect(ChannelEmitter())
}

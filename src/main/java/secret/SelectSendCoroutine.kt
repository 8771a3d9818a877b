package secret

import kotlin.concurrent.withLock

import kotlinx.coroutines.channels.BroadcastChannelImpl
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.selects.TrySelectDetailedResult

internal suspend fun selectSendCoroutine(
    channel: BroadcastChannelImpl<Any>,
    element: Any,
    select: SelectInstance<*>
) {
    // True when send returns; false only if the channel is closed for send and the error is a
    // ClosedSendChannelException or the channel's own sendException. Anything else is rethrown.
    val normalException = try {
        /** invoke the suspending send function on the original [BroadcastChannel] */
        channel.send(element)
        true
    } catch (e: Throwable) {
        /** Otherwise, terminate for closed channel corresponds to normal completion. */
        if (!channel.isClosedForSend || (e !is ClosedSendChannelException && channel.sendException != e)) throw e
        false
    }
    channel.m.withLock {
        // Unit records a completed send and CHANNEL_CLOSED a send ended by closure, keyed by this
        // select instance.
        channel.p[select] = if (normalException) Unit else CHANNEL_CLOSED
        /** The stored result is kept only when `select` has to register again. */
        if ((select as SelectImplementation<*>).trySelectDetailed(channel, Unit)
            != TrySelectDetailedResult.REREGISTER
        ) channel.p.remove(select)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE
import kotlin.jvm.internal.Ref

/**
 * Stores each received value. On a failed result it rethrows the cause, or, when the
 * channel was closed without one, cancels the channel and stores [DONE].
 */
class ChannelResultCollector2(private val resultHolder: Ref.ObjectRef<Any?>, private val channel: ReceiveChannel<*>) : suspend (ChannelResult<Any?>) -> Unit {
    override suspend fun invoke(item: ChannelResult<Any?>) {
        val res = item
        if (res.isSuccess) {
            resultHolder.element = res.getOrNull()
        }

        if (res.isFailure) {
            // A failure that carries a cause is rethrown to the collector, and nothing is stored.
            res.exceptionOrNull()?.let<Throwable, Nothing> {
                throw it
            }

            // The channel closed without a cause, so cancel it and store DONE in place of a value.
            val exception = ChildCancelledException()
            this.channel.cancel(exception)
            resultHolder.element = DONE
        }

    }
}

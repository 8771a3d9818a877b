/*
 * Suspends while draining a channel and returns its final element, or null if the channel closes
 * without any element.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastOrNull

/** 挂起读取通道的最后一个元素，通道为空时返回 null。 */
internal class LastOrNullContinuation(
    private val channel: ReceiveChannel<Any>,
) {
    suspend fun lastOrNull(): Any? = channel.lastOrNull<Any>()
}

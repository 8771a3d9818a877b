/*
 * Suspending call that receives the channel's first element, or null if the channel closes empty.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAtOrNull

class ElementAtOrNullContinuation<T>(private val channel: ReceiveChannel<T>) : suspend () -> T? {
    override suspend operator fun invoke(): T? = channel.elementAtOrNull(0)
}

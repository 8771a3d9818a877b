/*
 * Copies every non-null element from the source channel into the destination, suspending until the
 * source is exhausted, then returns the destination.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

class FilterNotNullContinuation(
    private val destination: SendChannel<Any>,
    private val source: ReceiveChannel<Any?>,
) {
    suspend fun run(): SendChannel<Any> = source.filterNotNullTo(destination)
}

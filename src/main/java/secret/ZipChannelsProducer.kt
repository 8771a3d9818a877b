@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

// Combines each element of the second channel with the next element of the first
// channel and sends the result downstream. Elements of the second channel that find
// no partner are skipped. The second channel is cancelled once it has been consumed
// or when an error occurs.
class ZipChannelsProducer<A, B, R>(
    val firstChannel: ReceiveChannel<A>,
    val secondChannel: ReceiveChannel<B>,
    val combiner: (B, A) -> R
) : suspend (ProducerScope<R>) -> Unit {

    override suspend fun invoke(downstream: ProducerScope<R>) {
        // Only the second channel is cancelled in this method; the first is iterated but never
        // cancelled.
        val firstIter = firstChannel.iterator()
        try {
            val secondIter = secondChannel.iterator()
            while (true) {
                val secondHasNext = secondIter.hasNext()
                if (secondHasNext) {
                    val b = secondIter.next()
                    // Example: first [1, 2], second [x, y, z] sends combiner(x, 1) and combiner(y,
                    // 2), then z is dropped.
                    if (firstIter.hasNext()) {
                        val a = firstIter.next()
                        downstream.send(combiner(b, a))
                    }
                } else {
                    break
                }
            }
        } catch (e: Throwable) {
            // The cause is passed on to the second channel before rethrowing, and cancellation
            // exceptions are handled the same way.
            secondChannel.cancelConsumed(e)
            throw e
        }
        secondChannel.cancelConsumed(null)
    }
}

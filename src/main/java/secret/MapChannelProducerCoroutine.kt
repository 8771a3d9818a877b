/*
 * Maps each input element through a suspending transform and sends it on in order; consume cancels
 * the input channel once the loop ends or throws.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

internal suspend fun ProducerScope<Any?>.MapChannelProducerCoroutine(
    inputChannel: ReceiveChannel<Any?>,
    transform: suspend (element: Any?) -> Any?,
) {
    inputChannel.consume {
        for (element in this) {
            val mapped = transform(element)
            send(mapped)
        }
    }
}

/*
 * Ticker: waits initialDelay, then sends Unit every repeatDelay until the producer is cancelled.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal suspend fun ProducerScope<Unit>.periodicSend(initialDelay: Long, repeatDelay: Long) {
    delay(initialDelay)
    while (true) {
        channel.send(Unit)
        delay(repeatDelay)
    }
}

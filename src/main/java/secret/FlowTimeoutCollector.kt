@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Collects values from a [Flow] with a specified timeout.
 *
 * If no value is received within the given [timeout], a [TimeoutCancellationException] is thrown.
 *
 * @param timeout The maximum duration allowed between value emissions from the flow.
 * @param flow The source [Flow] to collect from.
 */
class FlowTimeoutCollector(
    private val timeout: Duration,
    private val flow: Flow<Any?>
) {

    /**
     * Begins collecting from the [flow] with a timeout.
     *
     * Collection ends without error once the channel is closed, and throws a
     * [TimeoutCancellationException] if the timeout is exceeded.
     *
     * @param collector The FlowCollector to which the collected values should be emitted.
     */
    suspend fun CoroutineScope.collect(collector: FlowCollector<Any?>) {
        // Immediately throw if timeout is zero or negative
        if (timeout <= Duration.ZERO) throw TimeoutCancellationException("Timed out immediately")

        // Convert the Flow into a ReceiveChannel
        val channel = flow.buffer(0).produceIn(this)
        // Starts false; only a value that is received and emitted sets it true and keeps the loop
        // running.
        var delayEnded = false

        // The timeout restarts on every pass, so it bounds the gap between values, not the whole
        // collection.
        do {
            // Wait for either the next value or timeout
            delayEnded = select<Boolean> {
                channel.onReceiveCatching {
                    if (it.isSuccess) {
                        // Emitting runs after the receive clause is chosen, so a slow collector
                        // does not count against the timeout.
                        collector.emit(it.getOrThrow()) // Successfully received value
                        true
                    } else {
                        false // Channel closed or failed - stop without error
                    }
                }

                // Triggered if timeout is exceeded
                onTimeout(timeout) {
                    // Thrown from inside select, so it ends the loop and propagates out of
                    // collect.
                    throw TimeoutCancellationException("Timed out waiting for $timeout")
                }
            }
        } while (delayEnded) // Loop again while values keep arriving
    }
}

/*
 * Runs inside a producer coroutine and sends ticks into its channel, using the fixed-period ticker
 * for FIXED_PERIOD mode and the fixed-delay ticker for any other mode.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.TickerMode

suspend fun ProducerScope<Unit>.TickerProducerCoroutine(
        mode: TickerMode,
        initialDelayMillis: Long,
        nextDelayMillis: Long
    ) {
        if (mode == TickerMode.FIXED_PERIOD) {
            fixedPeriodTicker(initialDelayMillis, nextDelayMillis, channel)
        } else {
            fixedDelayTicker(initialDelayMillis, nextDelayMillis, channel)
        }
    }

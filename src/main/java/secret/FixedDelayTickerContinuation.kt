package secret

import kotlinx.coroutines.channels.fixedDelayTicker

/**
 * Purpose: Continuation that resumes the fixed delay ticker with zero delays and no channel.
 *
 * @see [kotlinx.coroutines.channels.fixedDelayTicker]
 */
class FixedDelayTickerContinuation {
    suspend fun run(): Any? {
        // The initial delay and the interval are both zero, and the third argument is null.
        val delay = 0L
        return fixedDelayTicker(delay, delay, null)
    }
}

// The message-only constructor of TimeoutCancellationException is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.time.Duration
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Always throws. For a 5-second timeout the message reads "Timed out waiting for 5s".
 */
suspend fun TimeoutThrower(timeout: Duration): Nothing =
    throw TimeoutCancellationException("Timed out waiting for $timeout")

/*
 * Waits timeMillis milliseconds, then fails the runner's pending awaiter, if one is set, with a
 * pointer-event timeout exception that carries the same duration.
 */
package secret

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

suspend fun PointerTimeoutCoroutine(
    timeMillis: Long,
    reference: TimeoutRunner
) {
    delay(timeMillis - 1)
    delay(1)
    reference.awaiter?.resumeWithException(
        PointerEventTimeoutCancellationException(timeMillis)
    )
}

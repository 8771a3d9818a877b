/*
 * Inline wrapper over withTimeoutOrNull: runs the block and yields null instead of throwing once
 * timeMillis passes.
 */
package secret

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend inline fun <T> timeoutOrNullContinuation(
    timeMillis: Long,
    noinline block: suspend CoroutineScope.() -> T
): T? {
    return withTimeoutOrNull(timeMillis, block)
}

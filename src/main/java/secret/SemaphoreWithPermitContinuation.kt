/*
 * Runs block while holding one permit, which is released afterwards even if block throws.
 */
package secret

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun <T> Semaphore.SemaphoreWithPermitContinuation(
    block: () -> T
): T {
    return withPermit {
        block()
    }
}

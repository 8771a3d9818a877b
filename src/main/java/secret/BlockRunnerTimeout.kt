/*
 * Suspends for blockRunner.c, then cancels f and sets it to null only if a has no active
 * observers.
 */
package secret

import kotlinx.coroutines.delay

internal suspend fun BlockRunnerTimeout(
    blockRunner: androidx.lifecycle.BlockRunner<*>,
) {
    delay(blockRunner.c)
    if (!blockRunner.a.hasActiveObservers()) {
        blockRunner.f?.cancel()
        blockRunner.f = null
    }
}

/*
 * Collects the flow into a sending collector, then releases the semaphore permit in a finally
 * block, so it is released even when collection throws or is cancelled.
 */
package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuardedCollector(
    private val flow: Flow<Any?>,
    private val collector: SendingCollector<Any?>,
    private val semaphore: Semaphore,
) {
    suspend fun run() {
        try {
            flow.collect(collector)
        } finally {
            semaphore.release()
        }
    }
}

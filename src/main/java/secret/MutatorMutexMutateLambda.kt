/*
 * Runs a block while holding a MutatorMutex. It registers a MutatorJob for the caller's Job, takes
 * the mutex's lock and runs the block. It then clears its registration and unlocks, even when the
 * block throws.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class MutatorMutexMutateLambda(
    private val priority: MutatePriority,
    private val mutatorMutex: MutatorMutex,
    private val block: suspend () -> Any?
) {

    suspend fun mutate(scope: CoroutineScope): Any? {
        // The scope's context must hold a Job, because the !! throws if it does not.
        val job = scope.coroutineContext[Job]!!
        val mutatorJob = MutatorJob(priority, job)
        mutatorMutex.tryMutateOrCancel(mutatorJob)


        val mutex = mutatorMutex.mutex
        mutex.lock()
        return try {
            block()
        } finally {
            try {
                val currentMutator = mutatorMutex.currentMutator
                var success: Boolean
                while (true) {
                    // Clears the slot only while it still holds this job, so a newer mutator that
                    // has replaced it is left in place.
                    success = currentMutator.compareAndSet(mutatorJob, null)
                    if (success) break
                    // Retry until our mutator is cleared, unless another one has already replaced it.
                    if (currentMutator.get() !== mutatorJob) break
                }
            } finally {
                // Unlocking sits in an inner finally, so the lock is released even if clearing the
                // mutator throws.
                mutex.unlock()
            }
        }

    }
}

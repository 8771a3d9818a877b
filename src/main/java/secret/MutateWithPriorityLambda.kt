@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package secret

import androidx.compose.animation.core.MutatePriority
import androidx.compose.animation.core.MutatorMutex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Mutate with priority lambda: cancels a running mutator of lower priority, then runs [block]
 * while holding the mutex's lock.
 *
 * @property priority priority of the new mutation
 * @property mutex mutex guarding the mutation
 * @property block mutation to run
 */
class MutateWithPriorityLambda(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: suspend () -> Any?
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        // The scope's context must hold a Job, or the !! throws.
        val job = coroutineContext[Job]!!
        val newMutator = MutatorJobHolder(priority, job)
        // Cancels a running mutator of lower priority. The call fails instead if the running one
        // outranks this priority.
        mutex.tryMutateOrCancel(newMutator)
        val nextMutex = mutex.mutex
        // The lock is taken after cancelling, so a cancelled mutator can release it first.
        nextMutex.lock()
        return try {
            try {
                block.invoke()
            } finally {
                // Clears the current mutator only while it is still this one.
                while (!mutex.currentMutator.compareAndSet(newMutator, null) &&
                    mutex.currentMutator.get() == newMutator
                ) {
                }
            }
        } finally {
            // The outer finally frees the lock even when block throws.
            nextMutex.unlock()
        }
    }
}

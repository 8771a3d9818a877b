/*
 * Runs a suspending block on a receiver while holding a MutatorMutex at the given priority, for
 * the calling scope's job. It first registers a MutatorJob through tryMutateOrCancel, which
 * depends on priority to cancel an existing mutator or reject this one. It then locks the mutex,
 * runs the block, and afterwards clears this mutator and unlocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun MutateWithPriority(
    coroutineScope: CoroutineScope,
    priority: MutatePriority,
    mutatorMutex: MutatorMutex,
    receiver: Any?,
    block: suspend Any?.() -> Any?,
): Any? {
    // The !! throws if the scope's context has no Job.
    val currentJob = coroutineScope.coroutineContext[Job]!!
    val mutator = MutatorJob(priority, currentJob)
    mutatorMutex.tryMutateOrCancel(mutator)

    mutatorMutex.mutex.lock(null)

    try {
        return receiver.block()
    } finally {
        // Clear the current mutator only while this one still holds it.
        val currentMutator = mutatorMutex.currentMutator
        while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() == mutator) {
        }

        mutatorMutex.mutex.unlock(null)
    }
}

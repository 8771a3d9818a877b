/*
 * Runs a transform on a receiver while holding a MutatorMutex, tagging the caller's job with a
 * priority.
 */
package secret

import androidx.compose.animation.core.MutatePriority
import androidx.compose.animation.core.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun <T, R> CoroutineScope.mutateWithPriorityLambda(
    mutatePriority: MutatePriority,
    mutatorMutex: MutatorMutex,
    transform: suspend T.() -> R,
    receiver: T
): R {
    // The caller's context must contain a Job, or the !! throws before anything is locked.
    val currentJob = coroutineContext[Job]!!
    val mutatePriorityJobHolder = MutatePriorityJobHolder(mutatePriority, currentJob)
    // The holder is offered to the mutator mutex before the lock is taken, so it becomes the
    // current mutator.
    mutatorMutex.tryMutateOrCancel(mutatePriorityJobHolder)
    val mutex = mutatorMutex.mutex
    mutex.lock()

    try {
        return transform(receiver)
    } finally {
        // Clear the current mutator only while it is still this holder
        val currentMutator = mutatorMutex.currentMutator
        // The compare-and-set loop clears the current mutator only while it still points at this
        // holder, and stops once another holder has replaced it. The lock is released only after
        // that step.
        while (!currentMutator.compareAndSet(mutatePriorityJobHolder, null) &&
            currentMutator.get() === mutatePriorityJobHolder
        ) {
        }
        mutex.unlock()
    }
}

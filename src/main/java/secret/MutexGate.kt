package secret

import androidx.paging.SingleRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets one job run at a time: a new job only takes over after the one it replaces has been
 * cancelled and has finished.
 */
class MutexGate(
    val singleRunner: SingleRunner,
    val preferExisting: Boolean,
) {
    val mutex = Mutex()
    var activePriority = 0
    var activeJob: Job? = null

    suspend fun clearActiveJob(job: Job) {
        mutex.withLock {
            // Identity check, so a replaced job that finishes late cannot clear the newer job
            // stored after it.
            if (job === activeJob) {
                activeJob = null
            }
        }
    }

    /**
     * Replaces the active job with [newJob].
     *
     * Keeps an active job of higher priority, or of equal priority unless [preferExisting] is set. Otherwise cancels
     * the existing job, awaits it, and stores the new job together with its priority.
     */
    suspend fun replaceActiveJob(priority: Int, newJob: Job): Boolean {
        return mutex.withLock {
            val shouldReplace = activeJob?.let {
                // A job that is no longer active is always replaced, whatever its priority.
                val canReplace = !it.isActive || activePriority < priority ||
                        (priority == activePriority && preferExisting)
                if (!canReplace) {
                    // No need to cancel/join since we have a job still in progress with higher or equal priority.
                    return@withLock false
                }
                it.cancel(SingleRunnerCancellationException(singleRunner))
                it
            }
            // The join happens while the lock is held, so no other caller can store a job before
            // the cancelled one has finished.
            shouldReplace?.join()
            activeJob = newJob
            activePriority = priority
            true
        }
    }
}

/*
 * Runs block only if runner.a accepts the scope's Job at the given priority through tryEnqueue,
 * and afterwards reports that job to onFinish.
 */
package secret

import androidx.paging.SingleRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SingleRunnerTask(
    private val runner: SingleRunner,
    private val priority: Int,
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalStateException if the coroutine context holds no Job.
        val job = checkNotNull(scope.coroutineContext[Job]) {
            "Internal error. coroutineScope should've created a job."
        }
        // If the job is rejected, returns without running block or calling onFinish.
        if (!runner.a.tryEnqueue(priority, job)) {
            return
        }
        try {
            block()
        } finally {
            // Release the slot whether the block completed or failed.
            runner.a.onFinish(job)
        }
    }
}

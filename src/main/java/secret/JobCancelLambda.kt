/*
 * Adapts a coroutine Job into a no-argument function that cancels the job when invoked.
 */
package secret

import kotlinx.coroutines.Job

class JobCancelLambda(
    private val job: Job,
) : () -> Unit {
    override fun invoke() {
        job.cancel()
    }
}

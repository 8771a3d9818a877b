/*
 * Handles one pending-order event: it lowers the shared count, cancels any reporting job still
 * held, and stores a new job on Dispatchers.Default that runs DelayedIntStateReporter.
 */
package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Decrements the pending count and restarts the delayed reporting job.
 */
class PendingOrderCountAction(
    private val pendingCount: MutableIntState,
    private val jobState: MutableState<Job?>,
    private val orderId: Long,
    private val onComplete: (Pair<Long, Int>) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        pendingCount.intValue = pendingCount.intValue - 1
        val job = jobState.value
        if (job != null) {
            job.cancel()
        }
        // Storing the job lets the next invocation cancel it, so repeated calls keep only the
        // latest reporter running.
        jobState.value = CoroutineScope(Dispatchers.Default)
            .launch(block = DelayedIntStateReporter(orderId, onComplete, pendingCount, null))
    }
}

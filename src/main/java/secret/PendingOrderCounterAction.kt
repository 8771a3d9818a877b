package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Action for tracking pending order count with debounce logic.
 *
 * Increments the pending count and triggers a callback after a specified delay.
 * If a previous job is still running, it is cancelled.
 *
 * @param pendingOrderCount Mutable int state for tracking pending orders.
 * @param job Mutable state holding a job to manage coroutine lifecycle.
 * @param delay The delay in milliseconds before invoking the callback.
 * @param onDelayComplete Lambda invoked with the updated pending order count after the delay.
 */
class PendingOrderCounterAction(
    private val pendingOrderCount: MutableIntState,
    private val job: MutableState<Job?>,
    private val delay: Long,
    private val onDelayComplete: (Any?) -> Unit
) : () -> Unit {

    /**
     * Executes the debounce logic and updates the state accordingly.
     */
    override fun invoke() {
        pendingOrderCount.apply { intValue++ }

        // The callback runs on Dispatchers.Default, not on the caller's thread.
        val scope = CoroutineScope(Dispatchers.Default)
        // Cancelling the pending job restarts the wait, so rapid calls give one callback, delay
        // after the last call.
        job.value?.cancel()
        job.value = scope.launch {
            delay(delay)
            // The count is read when the delay ends, so it includes every increment made
            // meanwhile: three quick calls from 0 report 3 once.
            onDelayComplete(pendingOrderCount.intValue)
        }
    }
}

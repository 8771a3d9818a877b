/*
 * Adds one to a counter kept as text and restarts a one-second delayed callback on a background
 * coroutine.
 */
package secret

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RetryTimerAction(
    val counter: MutableState<String>,
    val jobState: MutableState<Job?>,
    val onTick: Function3<Any?, Any?, Any?, Unit>,
    val elapsedState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // The counter must hold integer text, or toInt throws.
        counter.value = (counter.value.toInt() + 1).toString()
        // Cancelling first keeps only the newest timer running.
        jobState.value?.cancel()
        jobState.value = CoroutineScope(Dispatchers.Default).launch(
            block = DelayedIntCallback(1000L, onTick, counter, elapsedState)
        )
    }
}

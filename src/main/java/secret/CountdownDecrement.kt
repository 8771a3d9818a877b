/*
 * On each call, lowers the numeric countdown text by one and replaces any running job with a new
 * Default-dispatcher coroutine that constructs a DelayedResultAction with a 1,000 ms delay and the
 * shared states.
 */
package secret

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Lambda

class CountdownDecrement(
    val countdownState: MutableState<String>,
    val jobState: MutableState<Job?>,
    val resendAction: (onSuccess: () -> Unit, onFailure: () -> Unit, onEnabled: () -> Unit) -> Unit,
    val enabledState: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The text must parse as an Int or toInt throws; "5" becomes "4".
        countdownState.value = (countdownState.value.toInt() - 1).toString()
        jobState.value?.cancel()
        jobState.value = CoroutineScope(Dispatchers.Default).launch {
            DelayedResultAction(
                delayMillis = 1_000L,
                action = resendAction,
                countdownValue = countdownState,
                isButtonEnabled = enabledState,
            )
        }
    }
}

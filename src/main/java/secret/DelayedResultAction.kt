package secret

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResultAction(
    val delayMillis: Long,
    val onResult: ((Int, EmptyUnitLambda20, ResetStateAction) -> Unit)?,
    val counterState: MutableState<String>,
    val resultState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during the delay means onResult never runs.
        delay(delayMillis)
        // Counter text that is not an integer skips onResult. A null onResult leaves only the
        // delay.
        val count = counterState.value.toIntOrNull() ?: return
        onResult?.invoke(count, EmptyUnitLambda20, ResetStateAction(counterState, resultState, 2))
    }
}

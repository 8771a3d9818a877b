/*
 * Waits a fixed time inside a coroutine, then reads a text state and hands the parsed number to an
 * optional callback.
 */
package secret

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCallback(
    private val delayMillis: Long,
    private val textState: MutableState<String>,
    private val onDelayed: ((Int, () -> Unit) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read only after the wait, so the value used is whatever the text holds
        // then; cancelling the scope during the delay skips the callback.
        delay(delayMillis)
        // Only a non-negative whole number is passed on.
        if (textState.value.toIntOrNull() != null && textState.value.toInt() >= 0) {
            onDelayed?.invoke(textState.value.toInt()) {

            }
        }
    }
}

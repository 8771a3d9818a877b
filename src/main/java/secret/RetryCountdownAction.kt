/*
 * Hides visible, then lowers countdown while it is above 1. At 1 or below it calls onExhausted, if
 * one is set. Starting from 2, one call reaches 1 and the next fires onExhausted.
 */
package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class RetryCountdownAction(
    private val visible: MutableState<Boolean>,
    private val countdown: MutableIntState,
    private val onExhausted: (() -> Unit)?,
    // Selects the call site; both variants behave the same.
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        if (countdown.intValue > 1) {
            countdown.intValue -= 1
        } else {
            onExhausted?.invoke()
        }
    }
}

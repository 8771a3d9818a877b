/*
 * Makes a tooltip visible, then suspends for 1.5 seconds. The state must be a PlainTooltipState;
 * any other type throws ClassCastException.
 */
package secret

import androidx.compose.material3.PlainTooltipState
import androidx.compose.material3.TooltipState

import kotlinx.coroutines.delay

class TooltipAutoDismiss(
    private val tooltipState: TooltipState
) : suspend () -> Unit {
    override suspend fun invoke() {
        (tooltipState as PlainTooltipState).isVisible = true
        delay(1500L)
    }
}

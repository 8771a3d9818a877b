/*
 * Makes a rich tooltip visible, either while the calling coroutine stays suspended or for a fixed
 * time.
 */
package secret

import androidx.compose.material3.RichTooltipState
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class ShowTooltipSuspend(
    private val tooltipState: TooltipState,
    private val persistent: Boolean,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // In the persistent branch nothing resumes the coroutine, so this call ends only when
        // cancelled. The given state must be a RichTooltipState in both branches because of the
        // cast.
        if (persistent) {
            // Suspend until cancelled.
            suspendCancellableCoroutine<Unit> {
                (tooltipState as RichTooltipState).isVisible = true
            }
        } else {
            (tooltipState as RichTooltipState).isVisible = true
            // In the non-persistent branch the call returns 1500 ms after the tooltip is made
            // visible.
            delay(1500L)
        }
    }
}

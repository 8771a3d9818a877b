/*
 * Keeps one mutator mutex and the current tooltip shared by all callers, so only one show runs at
 * a time. showTooltip runs as a Default-priority mutation. A later show cancels it, as does the
 * higher-priority empty mutation in dismissIfCurrent, because MutatorMutex cancels a running
 * mutation of equal or lower priority. The cancelled show's finally block then dismisses its
 * tooltip and clears the current reference.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.PlainTooltipState
import androidx.compose.material3.RichTooltipState
import androidx.compose.material3.TooltipState

/**
 * Holds tooltip state and shared mutator.
 */
internal object TooltipStateHolder {
    val mutatorMutex = MutatorMutex()
    var currentTooltip: TooltipState? = null
    
    /**
     * Dismiss the given tooltip if it is currently selected.
     */
    suspend fun dismissIfCurrent(state: TooltipState) {
        if (state == currentTooltip) {
            // UserInput outranks Default, so this empty block cancels the running show and
            // triggers its cleanup.
            mutatorMutex.mutate(MutatePriority.UserInput) { }
        }
    }
    
    /**
     * Dismiss any current tooltip and show the given tooltip.
     * @param canDismiss only required for RichTooltip
     */
    suspend fun showTooltip(state: TooltipState, canDismiss: Boolean) {
        // Any TooltipState other than the plain or rich kind throws NoWhenBranchMatchedException
        // here.
        val show: suspend () -> Unit = when (state) {
            is PlainTooltipState -> {
                {
                    state.show()
                }
            }
            is RichTooltipState -> {
                {
                    state.show(canDismiss)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        
        val dismiss: () -> Unit = when (state) {
            is PlainTooltipState -> state::dismiss
            is RichTooltipState -> ({ state.dismiss() })
            else -> throw NoWhenBranchMatchedException()
        }
        
        mutatorMutex.mutate(MutatePriority.Default) dismissAndShow@{
            try {
                currentTooltip = state
                show()
            } finally {
                // The tooltip is dismissed and cleared only while this state is still the current
                // one.
                if (currentTooltip == state) {
                    dismiss()
                    currentTooltip = null
                }
            }
        }
    }
}

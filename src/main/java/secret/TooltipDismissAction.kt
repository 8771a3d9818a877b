/*
 * Dismiss action that hides a tooltip: mode 0 casts the state to PlainTooltipState, any other mode
 * to RichTooltipState, and then sets isVisible to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.PlainTooltipState
import androidx.compose.material3.RichTooltipState
import androidx.compose.material3.TooltipState

class TooltipDismissAction(private val state: TooltipState, private val mode: Int) :   () -> Unit {
	override fun invoke() {
		when (mode) {
			0 -> (state as PlainTooltipState).isVisible = false
			else -> (state as RichTooltipState).isVisible = false
		}
	}
}

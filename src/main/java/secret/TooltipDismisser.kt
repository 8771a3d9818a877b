/*
 * Wraps a TooltipState so callers can suspend while dismissing it.
 */
package secret

import androidx.compose.material3.TooltipState

internal class TooltipDismisser(private val state: TooltipState) {

    suspend fun dismiss() = state.dismiss()
}

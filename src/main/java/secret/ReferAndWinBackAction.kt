/*
 * No-argument action that sends the navigate-to-previous-screen intent to the given handler.
 */
package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinIntent

internal class ReferAndWinBackAction(
    private val onNavigate: (ReferAndWinIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigate(ReferAndWinIntent.NavigateToPreviousScreen)
    }
}

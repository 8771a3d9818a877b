package secret

import com.oblavan.home.view.profile.intents.ConfirmEmailIntent

/**
 * Runs when the confirmation mail was sent again: reports the resend through the screen's intents,
 * so its analytics event follows the successful call.
 */
class EmailUpdateCallback(
    private val onIntent: (ConfirmEmailIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(ConfirmEmailIntent.ForwardMailAnalytics)
    }
}

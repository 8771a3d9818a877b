/*
 * Action that sends the navigate-to-login intent to the given callback on every call.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.OtpIntent

internal class OtpNavigateToLoginAction(
    private val onNavigate: (OtpIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate(OtpIntent.NavigateToLoginScreen)
    }
}

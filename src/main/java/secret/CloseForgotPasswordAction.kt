/*
 * Sends the close-screen intent to the supplied handler each time this callback is invoked.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent

internal class CloseForgotPasswordAction(
    private val onIntent: (ForgotPasswordIntent) -> Unit,
) : () -> Unit {
    public override fun invoke() {
        onIntent(ForgotPasswordIntent.CloseForgotPasswordScreen)
        }

}

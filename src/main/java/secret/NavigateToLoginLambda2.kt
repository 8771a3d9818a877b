/*
 * Turns a no-argument callback into sending the NavigateToLoginScreen intent to onNavigate.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent

class NavigateToLoginLambda2(
    val onNavigate: (ConfirmPasswordIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigate(ConfirmPasswordIntent.NavigateToLoginScreen)
    }
}

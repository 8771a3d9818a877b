/*
 * Builds the effect that opens the forgot-password screen with the intent's country; the intent
 * must be the account-blocked navigation intent, or the cast throws.
 */
package secret

import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.intents.LoginNavEffect

class ForgotPasswordNavLambda2(private val intent: LoginIntent) : () -> LoginNavEffect {
    override fun invoke(): LoginNavEffect {
        return LoginNavEffect.OpenForgotPasswordScreen(
            country = (intent as LoginIntent.NavigateToForgotPasswordAfterAccountBlocked).country,
        )
    }
}

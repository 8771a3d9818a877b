/*
 * Builds the forgot-password navigation effect from a NavigateToForgotPassword intent and passes
 * on its country; any other intent type throws ClassCastException at invoke.
 */
package secret

import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.intents.LoginNavEffect

internal class ForgotPasswordNavLambda(
    private val intent: LoginIntent,
) : () -> LoginNavEffect {
    override fun invoke(): LoginNavEffect =
        LoginNavEffect.OpenForgotPasswordScreen(((intent as LoginIntent.NavigateToForgotPassword).country))
}

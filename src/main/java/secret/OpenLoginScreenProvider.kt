/*
 * Supplies the nav effect that opens the login screen each time it is called.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.EmailScreenNavEffect

internal data object OpenLoginScreenProvider : () -> EmailScreenNavEffect {
    override fun invoke(): EmailScreenNavEffect = EmailScreenNavEffect.OpenLoginScreen
}

/*
 * Returns the OpenHomeScreen navigation effect on every invocation, with no input.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordNavEffect

object OpenHomeScreenAction: () -> ConfirmPasswordNavEffect{
    override fun invoke() = ConfirmPasswordNavEffect.OpenHomeScreen
}

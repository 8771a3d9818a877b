/*
 * Supplier that returns the OpenLoginScreen navigation effect on every call, for places that take
 * a factory function.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordNavEffect

internal object OpenLoginScreenProvider2 : Function0<ConfirmPasswordNavEffect> {
    override fun invoke(): ConfirmPasswordNavEffect = ConfirmPasswordNavEffect.OpenLoginScreen
}

/*
 * Supplies the navigation effect that closes the verification screen; every call returns the same
 * object.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationNavEffect

object CloseVerificationEffectProvider : () -> VerificationNavEffect {
    override fun invoke(): VerificationNavEffect {
        return VerificationNavEffect.CloseVerificationScreen
    }
}

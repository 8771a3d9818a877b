/*
 * Singleton function that returns the close-OTP-screen navigation effect on every call.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.OtpNavEffect

internal object CloseOtpNavLambda : () -> OtpNavEffect {
    override fun invoke(): OtpNavEffect = OtpNavEffect.CloseOtpScreen
}

/*
 * Turns an OtpIntent into the effect that opens the new password screen, copying the country, user
 * id and token.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.intents.OtpNavEffect

class NewPasswordNavMapper(private val intent: OtpIntent) : () -> OtpNavEffect {
    override fun invoke(): OtpNavEffect {
        // Any other OtpIntent subtype throws ClassCastException here.
        val otpIntent = intent as OtpIntent.NavigateToNewPasswordScreen
        return OtpNavEffect.OpenNewPasswordScreen(
            otpIntent.country,
            otpIntent.userId,
            otpIntent.token
        )
    }
}

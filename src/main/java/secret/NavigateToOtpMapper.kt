package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationNavEffect

class NavigateToOtpMapper(
    val intent: VerificationIntent
) : () -> VerificationNavEffect {

    override fun invoke(): VerificationNavEffect {
        // Any other intent subtype makes this cast throw ClassCastException.
        val nav = intent as VerificationIntent.NavigateToOtpScreen
        return VerificationNavEffect.OpenOtpScreen(
            nav.country,
            nav.userId,
            nav.phone,
            nav.phoneObfuscated
        )
    }
}

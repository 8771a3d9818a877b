package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationNavEffect

internal class VerificationIntentToEffect(
    private val intent: VerificationIntent,
) : () -> VerificationNavEffect.OpenOtpEmailScreen {
    override fun invoke(): VerificationNavEffect.OpenOtpEmailScreen {
        // Any other intent type makes this cast throw a ClassCastException.
        val emailIntent = intent as VerificationIntent.NavigateToEmailScreen
        return VerificationNavEffect.OpenOtpEmailScreen(
            emailIntent.country,
            emailIntent.userId,
            emailIntent.email,
            emailIntent.emailObfuscated,
        )
    }
}

package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.models.VerificationScreenDataModel

/**
 * Click handler that sends SendOtpToEmail with the current screen data.
 */
internal class SendOtpClickLambda(
    private val onEvent: (VerificationIntent) -> Unit,
    private val screenData: VerificationScreenDataModel
) : () -> Unit {
    override fun invoke() {
        onEvent(VerificationIntent.SendOtpToEmail(screenData))
    }
}

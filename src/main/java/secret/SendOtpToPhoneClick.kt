/*
 * A click handler that wraps the stored model in a SendOtpToPhone intent and hands it to onIntent
 * on each click.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.models.VerificationScreenDataModel

class SendOtpToPhoneClick(
    private val onIntent: (VerificationIntent) -> Unit,
    private val model: VerificationScreenDataModel
) : () -> Unit {
    override fun invoke() {
        VerificationIntent.SendOtpToPhone(model).apply(onIntent)
    }
}

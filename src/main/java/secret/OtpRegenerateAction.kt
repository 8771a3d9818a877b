package secret

import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.models.OtpScreenDataModel

/**
 * Sends [OtpIntent.RegenerateOtpViaSms] for [model] through [sendIntent] when invoked.
 */
class OtpRegenerateAction(
    private val sendIntent: (OtpIntent) -> Unit,
    private val model: OtpScreenDataModel
) : Function0<Unit> {

    /**
     * Each call builds a new intent carrying the same model and sends it once.
     */
    override fun invoke() {
        // Create the intent and forward it
        val intent = OtpIntent.RegenerateOtpViaSms(model)
        sendIntent(intent)
    }
}

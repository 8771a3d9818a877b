/*
 * Callback that, when invoked, sends a resend-instructions intent carrying the captured email
 * screen model to the supplied action handler.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.EmailScreenIntent
import com.oblavan.onboarding.forgotpassword.models.EmailScreenDataModel

internal class ResendEmailAction(
    private val onAction: (EmailScreenIntent) -> Unit,
    private val emailScreenDataModel: EmailScreenDataModel
) : () -> Unit {
    override fun invoke() {
        onAction(EmailScreenIntent.ResendInstructionToEmail(emailScreenDataModel))
    }
}

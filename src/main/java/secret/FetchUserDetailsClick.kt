/*
 * Click handler that hides the software keyboard and then submits a FetchUserDetails intent built
 * from the screen model and the current email and password values.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
import com.oblavan.onboarding.forgotpassword.models.ForgotPasswordScreenDataModel

class FetchUserDetailsClick(
    private val keyboardController: SoftwareKeyboardController?,
    private val onSubmitClick: (ForgotPasswordIntent) -> Unit,
    private val model: ForgotPasswordScreenDataModel,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        keyboardController?.hide()
        // The state values are read at click time, so the latest typed text is what gets sent.
        onSubmitClick(
            ForgotPasswordIntent.FetchUserDetails(
                model,
                email.value,
                password.value
            )
        )
    }
}

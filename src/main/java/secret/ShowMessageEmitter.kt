/*
 * Pushes a show-message UI event into the confirm-password view model's event flow.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordUIIntent
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel

// Wrapper for emitting show message intent
class ShowMessageEmitter(
    private val viewModel: ConfirmPasswordViewModel,
    private val message: String?
) {
    suspend fun emit() {
        // A null message becomes an empty string, so ShowMessage always receives non-null text.
        viewModel.mutableUiEventFlow.emit(
            ConfirmPasswordUIIntent.ShowMessage(
                message.orEmpty()
            )
        )
    }
}

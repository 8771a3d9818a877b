/*
 * Emits a ShowMessage UI event on the view model's flow.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationUIIntent
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel

/**
 * A null message is sent as an empty string.
 */
suspend fun showMessageEffect(viewModel: VerificationViewModel, message: String?) {
    viewModel.uiEventMutableFlow.emit(VerificationUIIntent.ShowMessage(message ?: ""))
}

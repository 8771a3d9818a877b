package secret

import com.oblavan.onboarding.forgotpassword.intents.OtpUIIntent
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel

/**
 * Emits a ShowMessage event on the view model's UI event flow; a null message is sent as an empty one.
 * @param viewModel     view model whose event flow receives the event
 * @param message       message to show
 */
suspend fun ShowOtpMessage(viewModel: OtpViewModel, message: String?) {
    // emit may suspend the caller until the event flow accepts the event. A null message is sent
    // as "".
    viewModel.uiEventFlow_Internal.emit(
        if (message == null) {
            OtpUIIntent.ShowMessage("")
        } else {
            OtpUIIntent.ShowMessage(message)
        }
    )
}

/*
 * Requests an SMS code through the view model's forgotPasswordUseCase and updates the view model's
 * UI flags around that call. Before suspending, it sets clearOtpField, clears invalidOtp and shows
 * the overlay and the progress bar. It takes only the first result of the returned flow and hides
 * the overlay and progress bar. It then branches on status and, for errors, on errorCode.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlinx.coroutines.flow.first

suspend fun sendOtpCode(viewModel: OtpViewModel, request: SendCodeViaSmsRequest, successMessage: String) {
    // This is reset before the call, and clearOtpField stays true on the 1001 and 1002 paths and
    // on any status other than Success or Error.
    viewModel.clearOtpField.value = true
    viewModel.invalidOtp.value = false
    viewModel.overlayVisibility.value = true
    viewModel.setProgressbarVisibility(true)
    val flow = viewModel.forgotPasswordUseCase.sendCodeViaSms(request)
    // first() suspends until the flow emits once and ignores any later emissions.
    val result = flow.first()
    // The loading UI is hidden before branching, and the 1001 and 1002 branches switch the overlay
    // back on.
    viewModel.overlayVisibility.value = false
    viewModel.setProgressbarVisibility(false)
    val status = result.status
    when (status) {
        DataStatus.Success -> {
            // Only a code of "0000" shows successMessage and starts the timer; any other code
            // shows the server's message with errorVisibility set.
            if (result.successResponseModel.code == "0000") {
                viewModel.errorVisibility.value = false
                viewModel.showMessage(isVisible = true, message = successMessage)
                viewModel.timerVisibility.value = true
                viewModel.clearOtpField.value = false
            } else {
                viewModel.errorVisibility.value = true
                viewModel.showMessage(isVisible = true, message = result.successResponseModel.message)
                viewModel.clearOtpField.value = false
            }
        }
        DataStatus.Error -> {
            val errorCode = result.errorResponseModel.errorCode
            // Codes 1001 and 1002 raise showNoInternet and showNoService over the overlay and show
            // no message, while other codes show the error message.
            if (errorCode == 1001) {
                viewModel.overlayVisibility.value = true
                viewModel.showNoInternet.value = true
            } else if (errorCode == 1002) {
                viewModel.overlayVisibility.value = true
                viewModel.showNoService.value = true
            } else {
                viewModel.errorVisibility.value = true
                viewModel.showMessage(isVisible = true, message = result.errorResponseModel.message)
                viewModel.clearOtpField.value = false
            }
        }
        else -> {}
    }
}

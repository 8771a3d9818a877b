/*
 * Submits a new password through the forgot-password use case and maps the reply onto the view
 * model's visibility states. The message and progress indicators stay on until the reply arrives.
 * They are switched off before any outcome branch sets its own state, so statuses that match no
 * branch leave both hidden.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import kotlinx.coroutines.flow.first

suspend fun confirmPasswordCoroutine(
    viewModel: ConfirmPasswordViewModel,
    request: ConfirmPasswordRequest,
    screenDataModel: ConfirmPasswordScreenDataModel
) {
    viewModel.messageVisibilityState.value = true
    viewModel.setProgressbarVisibility(true)

    // first() suspends until the flow emits once, and any later emissions are ignored.
    val response = viewModel.forgotPasswordUseCase.confirmPassword(request = request).first()
    viewModel.messageVisibilityState.value = false
    viewModel.setProgressbarVisibility(false)
    when (response.status) {
        DataStatus.Success -> {
            // A success status alone is not enough. Only this exact response code counts as a
            // completed change, and any other code shows the server's message as an error.
            if (response.successResponseModel.code == "0000") {
                viewModel.analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    itemCategory = "login :: recovery",
                    itemName = "olvide contrasena :: cambio exitoso"
                )
                viewModel.errorVisibilityState.value = false
                viewModel.showMessage(true,
                    screenDataModel.successEnterTheApplicationText)
            } else {
                viewModel.errorVisibilityState.value = true
                viewModel.showMessage(true, response.successResponseModel.message.toString())
            }
        }
        DataStatus.Error -> {
            // The error code picks the screen. 1002 shows the no-service state. 1001 with an empty
            // or missing message shows the no-internet state, and 1001 with a message shows that
            // message. Every other code shows the error text.
            if (response.errorResponseModel.errorCode == 1002) {
                viewModel.messageVisibilityState.value = true
                viewModel.showNoServiceState.value = true
            } else if (response.errorResponseModel.errorCode == "1001".toInt()) {
                if (CommonExtensions.isEmptyOrNull(response.errorResponseModel.message)) {
                    viewModel.messageVisibilityState.value = true
                    viewModel.showNoInternetState.value = true
                } else {
                    viewModel.errorVisibilityState.value = true
                    viewModel.showMessage(true, response.errorResponseModel.message)
                }
            } else {
                viewModel.errorVisibilityState.value = true
                viewModel.showMessage(true, response.errorResponseModel.message)
            }
        }
        else -> Unit
    }
}

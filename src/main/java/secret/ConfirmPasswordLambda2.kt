/*
 * Sends a legacy password confirmation request and maps the outcome onto the view model's
 * visibility flags and messages. The message and progress indicators are on only while the use
 * case's flow is awaited. After that, a Success status branches on the response code and an Error
 * status branches on the numeric error code.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordResult
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import kotlinx.coroutines.flow.first

internal suspend fun ConfirmPasswordLambda2(
    viewModel: ConfirmPasswordViewModel,
    request: LegacyConfirmPasswordRequest,
    screenDataModel: ConfirmPasswordScreenDataModel,
) {
    // Both indicators are switched on before the suspending call and switched off right after it
    // returns.
    viewModel.messageVisibilityState.value = true
    viewModel.setProgressbarVisibility(true)
    // Only the first emitted result is used, and collection stops once it arrives.
    val result: ConfirmPasswordResult = viewModel.forgotPasswordUseCase.confirmPassword(request).first()
    viewModel.messageVisibilityState.value = false
    viewModel.setProgressbarVisibility(false)
    when (result.status) {
        // Only the response code "0000" counts as success. It records an analytics event, clears
        // the error flag and shows the configured success text. Any other code shows the response
        // message as an error.
        DataStatus.Success -> if (result.successResponseModel.code == "0000") {
            viewModel.analyticsWrapper.trackAnalyticsEvent(
                "select_content",
                "boton",
                "login :: recovery",
                "olvide contrasena :: cambio exitoso",
            )
            viewModel.errorVisibilityState.value = false
            viewModel.showMessage(true, screenDataModel.successEnterTheApplicationText)
        }
        else {
            viewModel.errorVisibilityState.value = true
            viewModel.showMessage(true, result.successResponseModel.message.toString())
        }

        // Statuses other than Success and Error fall through to the final branch and change
        // nothing.
        DataStatus.Error -> when (result.errorResponseModel.errorCode) {
            // For code 1002 the no-service state is shown instead of a text message.
            1002 -> {
                viewModel.messageVisibilityState.value = true
                viewModel.showNoServiceState.value = true
            }
            "1001".toInt() -> {
                if (CommonExtensions.isEmptyOrNull(result.errorResponseModel.message)) {
                    viewModel.messageVisibilityState.value = true
                    viewModel.showNoInternetState.value = true
                }
                else {
                    viewModel.errorVisibilityState.value = true
                    viewModel.showMessage(true, result.errorResponseModel.message)
                }
            }
            else -> {
                viewModel.errorVisibilityState.value = true
                viewModel.showMessage(true, result.errorResponseModel.message)
            }
        }

        else -> Unit
    }
}

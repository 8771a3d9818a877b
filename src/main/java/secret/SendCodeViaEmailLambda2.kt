/*
 * Sends a verification code by email and maps the first result onto view model state. Success
 * leads to navigation, and failure sets an error message or a no-internet or no-service flag.
 * Progress and error visibility are raised before the request and lowered once a result arrives.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import kotlinx.coroutines.flow.first

internal suspend fun runSendCodeViaEmail(
    viewModel: VerificationViewModel,
    request: SendCodeViaEmailRequest,
    email: String,
) {
    viewModel.errorVisibility.value = true
    viewModel.setProgressbarVisibility(true)
    // Only the first emission of the flow is read, and any later emissions are ignored.
    viewModel.forgotPasswordUseCase
        .sendCodeViaEmail(request)
        .first()
        .let {
            viewModel.errorVisibility.value = false
            viewModel.setProgressbarVisibility(false)
            // Statuses other than Success and Error change nothing further, which leaves progress
            // and error hidden.
            when (it.status) {
                DataStatus.Success -> {
                    it.successResponseModel.let { success ->
                        if (success.code == "0000") {
                            // The navigation intent carries the email passed in, along with the
                            // request's own user code and email.
                            viewModel.performAction(
                                intent =
                                    VerificationIntent.NavigateToEmailScreen(
                                        email,
                                        request.usercode,
                                        request.email,
                                        viewModel.emailObfuscated,
                                    ),
                            )
                        } else {
                            viewModel.setErrorMessage(
                                true,
                                it.successResponseModel.message,
                            )
                        }
                    }
                }

                DataStatus.Error -> {
                    // Codes 1001 and 1002 raise error visibility again after it was lowered above.
                    // They set the matching flag instead of showing a message.
                    when (it.errorResponseModel.errorCode) {
                        1001 -> {
                            viewModel.errorVisibility.value = true
                            viewModel.showNoInternet.value = true
                        }

                        1002 -> {
                            viewModel.errorVisibility.value = true
                            viewModel.showNoService.value = true
                        }

                        else ->
                            viewModel.setErrorMessage(
                                true,
                                it.errorResponseModel.message,
                            )
                    }
                }

                else -> {
                }
            }
        }
}

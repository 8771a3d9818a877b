/*
 * Verifies an OTP code and drives the OTP screen from the outcome. It shows the overlay and
 * progress bar, waits for the first response from the forgot-password use case, then hides both. A
 * success with code "0000" navigates to the new-password screen with the email, user code and
 * returned token. Any other success marks the OTP invalid, hides the timer and shows the server
 * message. Errors 1001 and 1002 bring the overlay back with the no-internet or no-service flag.
 * Any other error hides the timer and shows the error message.
 */
package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlinx.coroutines.flow.first

suspend fun OtpVerifier(
    otpViewModel: OtpViewModel,
    otpVerificationRequestDto: OtpVerificationRequest,
    email: String
) {

    otpViewModel.overlayVisibility.value = true
    otpViewModel.setProgressbarVisibility(true)
    // first() takes only the first emission and suspends until it arrives, so the overlay stays up
    // for the whole wait.
    otpViewModel.forgotPasswordUseCase.verifyOtpCode(otpVerificationRequestDto).first()
        .let { otpVerificationResponseModel ->
            otpViewModel.overlayVisibility.value = false
            otpViewModel.setProgressbarVisibility(false)
            when (otpVerificationResponseModel.status) {
                DataStatus.Success -> {
                    if (otpVerificationResponseModel.successResponseModel.code == "0000") {
                        otpViewModel.performAction(
                            OtpIntent.NavigateToNewPasswordScreen(
                                email,
                                otpVerificationRequestDto.userCode,
                                otpVerificationResponseModel.successResponseModel.data.token
                            )
                        )

                    } else {
                        otpViewModel.invalidOtp.value = true
                        otpViewModel.timerVisibility.value = false
                        otpViewModel.showMessage(true, otpVerificationResponseModel.successResponseModel.message)
                    }
                }

                DataStatus.Error -> {
                    when (otpVerificationResponseModel.errorResponseModel.errorCode) {
                        1001 -> {
                            otpViewModel.overlayVisibility.value = true
                            otpViewModel.showNoInternet.value = true
                        }

                        1002 -> {
                            otpViewModel.overlayVisibility.value = true
                            otpViewModel.showNoService.value = true
                        }

                        else -> {
                            otpViewModel.timerVisibility.value = false
                            otpViewModel.showMessage(true, otpVerificationResponseModel.errorResponseModel.message)
                        }
                    }
                }

                else -> {}
            }
        }
}

/*
 * Runs the forgot-password use case's OTP verification step with a null argument.
 */
package secret

import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCaseImpl

suspend fun VerifyOtpContinuation(useCase: ForgotPasswordUseCaseImpl) {
    useCase.verifyOtpCode(null)
}

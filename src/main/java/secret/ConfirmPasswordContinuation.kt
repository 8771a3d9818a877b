/*
 * Suspending extension that forwards the request to the use case's confirmPassword and returns
 * that result.
 */
package secret

import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCaseImpl

suspend fun ForgotPasswordUseCaseImpl.confirmPasswordContinuation(request: ConfirmPasswordRequest) = this.confirmPassword(request)

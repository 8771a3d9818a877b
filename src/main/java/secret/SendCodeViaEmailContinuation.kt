/*
 * Suspends while the forgot-password use case sends a code to the given email.
 */
package secret

import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCaseImpl

private suspend fun SendCodeViaEmailContinuation(useCase: ForgotPasswordUseCaseImpl, email: String) = useCase.sendCodeViaEmail(email)

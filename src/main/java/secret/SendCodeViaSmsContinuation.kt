/*
 * Calls sendCodeViaSms on the use case with a null argument.
 */
package secret

import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCaseImpl

suspend fun (ForgotPasswordUseCaseImpl).sendCodeViaSmsContinuation() = sendCodeViaSms(null)

/*
 * Sends an SMS code request through the repository's remote data source and returns the result
 * untyped. Any exception from the call reaches the caller.
 */
package secret

import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest

internal class ForgotPasswordSendCodeLambda(
  private val repository: ForgotPasswordRemoteDataRepository,
  private val request: SendCodeViaSmsRequest
) : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    return repository.forgotPasswordRemoteDataSource.sendCodeViaSms(
      request)
  }
}

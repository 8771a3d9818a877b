/*
 * Sends a stored email-code request through the repository's remote data source when invoked.
 */
package secret

import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest

class SendCodeViaEmailLambda(
  private val repository: ForgotPasswordRemoteDataRepository,
  private val request: SendCodeViaEmailRequest
) {
  /**
   * Returns whatever sendCodeViaEmail returns, and its failures reach the caller.
   */
  suspend operator fun invoke() =
    repository.forgotPasswordRemoteDataSource.sendCodeViaEmail(request)
}

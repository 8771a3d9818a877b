/*
 * Suspending call that sends the reset-password request through the repository's remote data
 * source and returns whatever that call returns.
 */
package secret

import com.oblavan.home.view.profile.model.response.ResetPasswordRequest
import com.oblavan.home.view.profile.remote.ResetPasswordRepoImpl

class ResetPasswordSuspendLambda(private val repository : ResetPasswordRepoImpl,private val request : ResetPasswordRequest) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.remoteDataSource.resetPassword(request)
}

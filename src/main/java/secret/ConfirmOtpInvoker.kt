/*
 * Suspending call that passes the held request to confermOtp on the repository's remote data
 * source and returns its result, typed as Any.
 */
package secret

import com.oblavan.home.view.profile.model.response.ConfermOtpRequest
import com.oblavan.home.view.profile.remote.ConfermOtpRepoImpl

class ConfirmOtpInvoker(
    private val repository: ConfermOtpRepoImpl,
    private val request: ConfermOtpRequest
) {
    suspend operator fun invoke(): Any {
        return repository.remoteDataSource.confermOtp(request)
    }
}

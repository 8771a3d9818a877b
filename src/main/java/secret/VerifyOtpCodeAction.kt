/*
 * Suspend call that sends an OTP verification request to the repository's remote data source and
 * returns that result untyped as Any?, adding no handling of its own.
 */
package secret

import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest

class VerifyOtpCodeAction(
    private val repository: ForgotPasswordRemoteDataRepository,
    private val request: OtpVerificationRequest
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.forgotPasswordRemoteDataSource.verifyOtpCode(request)
    }
}

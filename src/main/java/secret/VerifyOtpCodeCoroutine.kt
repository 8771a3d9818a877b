/*
 * Coroutine body for the forgot-password flow that sends the OTP verification request and wraps
 * the HTTP response in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchForgotPasswordGenericErrorBody
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest

import kotlinx.coroutines.CoroutineScope

class VerifyOtpCodeCoroutine(
    val dataSource: ForgotPasswordRemoteDataSource,
    val otpCodeVerificationRequestBody: OtpVerificationRequest
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val verifyOtpCode = dataSource.apiService.verifyOtpCode(otpCodeVerificationRequestBody)
        // A status in 200..299 gives Resource.success with the parsed body. Any other status, such
        // as 400, gives Resource.error with null data and an error built from the status code and
        // the raw error body.
        return if (verifyOtpCode.isSuccessful) Resource.success(verifyOtpCode.body()) else Resource.error(null, fetchForgotPasswordGenericErrorBody(verifyOtpCode.code(), verifyOtpCode.errorBody()))
    }
}

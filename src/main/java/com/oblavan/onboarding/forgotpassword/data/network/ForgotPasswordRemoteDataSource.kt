/*
 * Wraps each password-recovery endpoint in a suspend function that switches to the IO dispatcher,
 * makes the call and converts the Retrofit Response into a Resource: success with the body for
 * status 200–299, otherwise whatever ResponseErrorMapper builds from the response and its code.
 * All six methods follow this same shape and differ only in endpoint and types. The class keeps no
 * state beyond the injected service, so the singleton instance holds nothing between calls.
 */
package com.oblavan.onboarding.forgotpassword.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordResponse
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsResponse
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordResponse
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationResponse
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailResponse
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.ResponseErrorMapper

@Singleton
class ForgotPasswordRemoteDataSource @Inject constructor(
    val apiService: ForgotPasswordApiService
) {

    suspend fun fetchUserDetails(fetchUserDetailsRequest: FetchUserDetailsRequest): Resource<FetchUserDetailsResponse> {

        // withContext returns the if-expression's value, which becomes the function result, and
        // resumes the caller on its original dispatcher.
        return withContext(Dispatchers.IO) {
            val response = apiService.fetchUserDetails(fetchUserDetailsRequest)

            if (response.isSuccessful) {
                // Success does not guarantee a body; a null body is wrapped as is.
                Resource.success(response.body())
            } else {
                // The mapper gets the full response plus its status code and null as the last
                // argument; IOExceptions from the call are not caught and reach the caller.
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
            }
        }
    }

    /**
     * Same pattern as fetchUserDetails, against the SMS recovery endpoint.
     */
    suspend fun sendCodeViaSms(sendCodeViaSmsRequest: SendCodeViaSmsRequest): Resource<SendCodeViaSmsResponse> {

        return withContext(Dispatchers.IO) {
            val response = apiService.sendCodeViaSms(sendCodeViaSmsRequest)

            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
            }
        }
    }

    /**
     * Same pattern, against the email recovery endpoint.
     */
    suspend fun sendCodeViaEmail(sendCodeViaEmailRequest: SendCodeViaEmailRequest): Resource<SendCodeViaEmailResponse> {

        return withContext(Dispatchers.IO) {
            val response = apiService.sendCodeViaEmail(sendCodeViaEmailRequest)

            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
            }
        }
    }

    /**
     * Posts the OTP request to the validator endpoint with the same success and error split.
     */
    suspend fun verifyOtpCode(otpVerificationRequest: OtpVerificationRequest): Resource<OtpVerificationResponse> {

        return withContext(Dispatchers.IO) {
            val response = apiService.verifyOtpCode(otpVerificationRequest)

            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
            }
        }
    }

    /**
     * The argument type selects the v2.0 PUT overload of apiService.confirmPassword.
     */
    suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest): Resource<ConfirmPasswordResponse> {

        return withContext(Dispatchers.IO) {
            val response = apiService.confirmPassword(confirmPasswordRequest)

            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
            }
        }
    }

    /**
     * Overload for LegacyConfirmPasswordRequest; the call below resolves to the v1.3 POST endpoint
     * and yields the legacy response type.
     */
    suspend fun confirmPassword(confirmPasswordRequest: LegacyConfirmPasswordRequest): Resource<LegacyConfirmPasswordResponse> {

        return withContext(Dispatchers.IO) {
            val response = apiService.confirmPassword(confirmPasswordRequest)

            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                // Error mapping is identical to the v2.0 path, so callers handle both overloads
                // alike.
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
            }
        }
    }
}

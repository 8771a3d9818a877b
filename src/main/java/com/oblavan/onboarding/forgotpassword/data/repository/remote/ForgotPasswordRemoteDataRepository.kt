/*
 * Sends the forgot-password network requests: delivering a code by SMS or email, checking the
 * one-time code, fetching user details and setting the new password. Each method hands its request
 * unchanged to ForgotPasswordRemoteDataSource inside makeSafeApiCall, along with the application
 * context. The methods therefore return whatever result type makeSafeApiCall produces rather than
 * the data source's raw response. No state is kept between calls, and the class does not enforce
 * any order between them.
 */
package com.oblavan.onboarding.forgotpassword.data.repository.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForgotPasswordRemoteDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val forgotPasswordRemoteDataSource: ForgotPasswordRemoteDataSource,
) {

    /**
     * The return type is left to inference, so it follows makeSafeApiCall's signature for the data
     * source's response.
     */
    suspend fun sendCodeViaSms(sendCodeViaSmsRequest: SendCodeViaSmsRequest) = makeSafeApiCall(context) {
        forgotPasswordRemoteDataSource.sendCodeViaSms(sendCodeViaSmsRequest)
    }

    suspend fun sendCodeViaEmail(sendCodeViaEmailRequest: SendCodeViaEmailRequest) = makeSafeApiCall(context) {
        forgotPasswordRemoteDataSource.sendCodeViaEmail(sendCodeViaEmailRequest)
    }

    suspend fun verifyOtpCode(otpVerificationRequest: OtpVerificationRequest) = makeSafeApiCall(context) {
        forgotPasswordRemoteDataSource.verifyOtpCode(otpVerificationRequest)
    }

    suspend fun fetchUserDetails(fetchUserDetailsRequest: FetchUserDetailsRequest) = makeSafeApiCall(context) {
        forgotPasswordRemoteDataSource.fetchUserDetails(fetchUserDetailsRequest)
    }

    /**
     * The compiler picks this overload or the one below from the argument's static type:
     * LegacyConfirmPasswordRequest or ConfirmPasswordRequest.
     */
    suspend fun confirmPassword(confirmPasswordRequest: LegacyConfirmPasswordRequest) = makeSafeApiCall(context) {
        forgotPasswordRemoteDataSource.confirmPassword(confirmPasswordRequest)
    }

    suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest) = makeSafeApiCall(context) {
        forgotPasswordRemoteDataSource.confirmPassword(confirmPasswordRequest)
    }
}

/*
 * Declares the Retrofit endpoints for password recovery: fetching an account's recovery options,
 * sending a code by SMS or email, validating that code, and setting the new password through
 * either a v2.0 PUT or an older v1.3 POST. Each request body is serialized by the Retrofit
 * converter, and each call returns the raw Response.
 */
package com.oblavan.onboarding.forgotpassword.data.network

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface ForgotPasswordApiService {

    /**
     * The header string is split at the colon, so every call here sends header appso with value
     * Android.
     */
    @Headers("appso:Android")
    @POST("api/v2.0/account/password/options")
    suspend fun fetchUserDetails(
        @Body fetchUserDetailsRequest: FetchUserDetailsRequest
    ): Response<FetchUserDetailsResponse>

    /**
     * The SMS and email variants differ only in path and in their request and response types.
     */
    @Headers("appso:Android")
    @POST("api/v2.0/account/password/recovery/cellphone")
    suspend fun sendCodeViaSms(
        @Body sendCodeViaSmsRequest: SendCodeViaSmsRequest
    ): Response<SendCodeViaSmsResponse>

    @Headers("appso:Android")
    @POST("api/v2.0/account/password/recovery/email")
    suspend fun sendCodeViaEmail(
        @Body sendCodeViaEmailRequest: SendCodeViaEmailRequest
    ): Response<SendCodeViaEmailResponse>

    @Headers("appso:Android")
    @POST("api/v2.0/account/password/recovery/validator")
    suspend fun verifyOtpCode(
        @Body otpVerificationRequest: OtpVerificationRequest
    ): Response<OtpVerificationResponse>

    /**
     * Only this endpoint uses PUT; the rest are POST.
     */
    @Headers("appso:Android")
    @PUT("api/v2.0/account/password")
    suspend fun confirmPassword(
        @Body confirmPasswordRequest: ConfirmPasswordRequest
    ): Response<ConfirmPasswordResponse>

    /**
     * Overloads confirmPassword; Kotlin picks this version only when given a
     * LegacyConfirmPasswordRequest, which routes the call to the v1.3 path.
     */
    @Headers("appso:Android")
    @POST("api/v1.3/Account/CambiarContrasenia")
    suspend fun confirmPassword(
        @Body confirmPasswordRequest: LegacyConfirmPasswordRequest
    ): Response<LegacyConfirmPasswordResponse>
}

/*
 * Declares the contract for a password-reset flow. Each suspend operation takes one request model
 * and returns a Flow of the matching result type, and plain getters return content models for
 * individual screens. Callers collect each returned Flow to receive results. The interface keeps
 * no state and fixes no call order, so sequencing is left to implementations and callers.
 */
package com.oblavan.onboarding.forgotpassword.usecase

import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordResult
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.EmailScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsResult
import com.oblavan.onboarding.forgotpassword.models.ForgotPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.OtpScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationResult
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailResult
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsResult
import com.oblavan.onboarding.forgotpassword.models.VerificationScreenDataModel
import kotlinx.coroutines.flow.Flow

interface ForgotPasswordUseCase {
    suspend fun fetchUserDetails(fetchUserDetailsRequest: FetchUserDetailsRequest): Flow<FetchUserDetailsResult>
    suspend fun sendCodeViaEmail(sendCodeViaEmailRequest: SendCodeViaEmailRequest): Flow<SendCodeViaEmailResult>
    suspend fun sendCodeViaSms(sendCodeViaSmsRequest: SendCodeViaSmsRequest): Flow<SendCodeViaSmsResult>
    suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest): Flow<ConfirmPasswordResult>
    /**
     * This overload of confirmPassword is chosen at compile time by the request type. Both
     * overloads emit the same ConfirmPasswordResult, so collectors can handle either path
     * identically.
     */
    suspend fun confirmPassword(confirmPasswordRequest: LegacyConfirmPasswordRequest): Flow<ConfirmPasswordResult>
    suspend fun verifyOtpCode(otpVerificationRequest: OtpVerificationRequest): Flow<OtpVerificationResult>
    /**
     * Unlike the operations above, the screen content getters are neither suspend nor
     * Flow-returning, so each returns its model synchronously.
     */
    fun getChooseVerificationScreenContent(): VerificationScreenDataModel
    fun getEmailScreenContent(): EmailScreenDataModel
    fun getOtpVerificationScreenContent(): OtpScreenDataModel
    fun getConfirmPasswordScreenContent(): ConfirmPasswordScreenDataModel
    fun getForgotPasswordUserIdentificationScreenContent(): ForgotPasswordScreenDataModel
}

/*
 * Sends and validates one-time passcodes through OtpDataSource, wrapping each call in a cold Flow
 * that builds its request and emits the single response only when collected. The onboarding
 * variants always use the ONBOARDING_OTP process code and address the onboarding uid. The user
 * variants take a caller-chosen OtpProcessCode and a userId. Both validation methods encrypt the
 * typed code with AesEncryptionRepository before sending it.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OtpDataSource
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.model.enums.OtpCode
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.state.OnboardingState
import biz.eltara.consultoras.yiro.network.request.SendOtpRequest
import biz.eltara.consultoras.yiro.network.request.ValidateOtpRequest
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.network.response.SendOtpResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OtpRepository @Inject constructor(
    private val otpDataSource: OtpDataSource,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    /**
     * Nothing is sent until collection, and each new collection sends another request; any
     * exception from the data source reaches the collector instead of an emission.
     */
    fun sendOtp(onboardingUid: String): Flow<SendOtpResponse> = flow {
        val request = SendOtpRequest(OtpCode.ONBOARDING_OTP.value)
        emit(otpDataSource.sendOtp(onboardingUid, request))
    }

    suspend fun sendOtpUser(userId: String, otpProcessCode: OtpProcessCode): Flow<SendOtpResponse> = flow {
        val request = SendOtpRequest(otpProcessCode.value)
        emit(otpDataSource.sendOtpUser(userId, request))
    }

    /**
     * The state supplies both the otpUid placed in the request and the onboardingUid used as the
     * call's target, and the phase code is fixed to ONB_PHASES_OTP.
     */
    suspend fun validateOtp(code: String, onboardingState: OnboardingState): Flow<BaseResponse> = flow {
        // A fresh key is generated on every collection and is used only to encrypt the code.
        val secretKey = aesEncryptionRepository.generateSecretKey()
        val request = ValidateOtpRequest(
            OtpProcessCode.ONBOARDING_OTP.value,
            onboardingState.otpUid,
            aesEncryptionRepository.encrypt(code, secretKey),
            OnboardingPhaseCode.ONB_PHASES_OTP.value
        )
        emit(otpDataSource.validateOtp(onboardingState.onboardingUid, request))
    }

    suspend fun validateOtpUser(code: String, otpProcessCode: OtpProcessCode, userId: String, otpUid: String): Flow<BaseResponse> = flow {
        val secretKey = aesEncryptionRepository.generateSecretKey()
        // Unlike the onboarding request, this one is built with three arguments and no phase code,
        // and the caller supplies the otpUid.
        val request = ValidateOtpRequest(
            otpProcessCode.value,
            otpUid,
            aesEncryptionRepository.encrypt(code, secretKey)
        )
        emit(otpDataSource.validateOtpUser(userId, request))
    }
}

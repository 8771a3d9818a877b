/*
 * Validates a biometric capture as a cold Flow that emits Loading, then Success with the response
 * or Error. Each collection reads the current capture, onboarding and validate-user states,
 * encrypts a payload for the consultant found in the terms phase, and posts it with the phone
 * identifier as header. Decisions are kept across calls, so a result depends on earlier
 * validations on the same instance.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.BiometricValidatePayload
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.network.request.BiometricValidateRequest
import biz.eltara.consultoras.yiro.network.response.BiometricValidateResponse
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.toYiroException
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@ActivityRetainedScoped
class BiometricValidateRepository @Inject constructor(
    private val dataSource: OnboardingDataSource,
    private val onboardingRepository: OnboardingRepository,
    private val biometricCaptureRepository: BiometricCaptureRepository,
    private val aesEncryptionRepository: AesEncryptionRepository,
    private val validateUserRepository: ValidateUserRepository
) {

    /**
     * Grows by one decision per successful call and is never cleared here, so it lasts as long as
     * this activity-retained instance.
     */
    private val experianDecisionList: MutableList<String> = mutableListOf()


    companion object {
        const val PHONE_IDENTIFIER = "MOBILE"

        const val EMAIL_IDENTIFIER = "HOME"

        const val ACCOUNT_OPTION = "ACCOUNTID_JM"

        const val WORKFLOW_OPTION = "WORKFLOWID_JM"
    }

    fun validateBiometric(): Flow<Result<BiometricValidateResponse>> = flow<Result<BiometricValidateResponse>> {

        emit(Result.Loading)

        val biometricCaptureState = biometricCaptureRepository.getState()
        val onboardingState = onboardingRepository.getState()

        val phaseTermsAndConditions = onboardingState.onboardingResponse.onboardingPhases?.find { it.onboardingPhaseCode == OnboardingPhaseCode.ONB_PHASES_TERMS.value }

        // A missing terms phase, metadata or consultant throws here, and the catch below emits it
        // as an Error.
        val consultant = phaseTermsAndConditions?.metadata?.consultant ?: throw YiroException()

        val payload = BiometricValidatePayload.build(
            biometricCaptureState,
            consultant
        ) {
            aesEncryptionRepository.encrypt(it)
        }

        val biometricCheckRequest = BiometricValidateRequest(payload = payload)

        // Pauses five seconds after Loading and before the request is sent.
        delay(5000)

        val phone = validateUserRepository.getState().identifier

        val response = dataSource.validateBiometrics(header = phone, request = biometricCheckRequest)


        experianDecisionList.add(response.decision)

        if (experianDecisionList.size >= 2) {
            // Needs exactly two REJECT or STOP entries, so decisions REJECT then STOP turn the
            // second response into ERROR.
            if (experianDecisionList.filter { it == "REJECT" || it == "STOP" }.count() == 2) {
                response.decision = "ERROR"
            }
        }

        emit(Result.Success(response))

    }.catch {
        // Any exception from the steps above is emitted as an Error result.
        emit(Result.Error(it.toYiroException()))
    }
}

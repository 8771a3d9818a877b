/*
 * Fetches the onboarding validation result for the session's consultant code and country code,
 * caches it in a mutex-guarded state object, and answers onboarding-phase questions from that
 * cache. Until a fetch completes, the query methods see no response and return null or false. Each
 * fetch also replaces the biometric identifier with a new random UUID. If the response carries a
 * registered user id, it is passed to the user repository before the response is emitted.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.Consultant
import biz.eltara.consultoras.yiro.model.DataSessionInitialization
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseStatusCode
import biz.eltara.consultoras.yiro.model.state.ValidateUserState
import biz.eltara.consultoras.yiro.network.response.ValidateUserResponse
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import javax.inject.Inject

@ActivityRetainedScoped
class ValidateUserRepository @Inject constructor(
    private val validateUserDataSource: OnboardingDataSource,
    private val dataSessionInitialization: DataSessionInitialization,
    private val userRepository: UserRepository
) {
    /**
     * Serializes access to validateUserState between the fetch flow and the suspending readers.
     */
    private val mutex = Mutex()
    private val validateUserState = ValidateUserState()

    /**
     * Cold flow: nothing is fetched until it is collected, and each collection fetches again and
     * overwrites the cached response.
     */
    fun fetchValidateUser(): Flow<ValidateUserResponse> = flow {
        validateUserDataSource.fetchValidateUser(dataSessionInitialization.consultantCode, dataSessionInitialization.countryCode)
            .let {
                mutex.withLock {
                    validateUserState.apply {
                        validateUserResponse = it
                        identifier = generateBiometricIdentifier()
                    }
                }

                // Runs outside the lock; a null userRegistered or userId skips the update.
                it.userRegistered?.userId?.let { it1 -> userRepository.updateUserId(it1) }
                emit(it)
            }
    }

    fun generateBiometricIdentifier(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Uses the top-level consultant first, then the consultant in the terms phase metadata, and
     * otherwise returns null.
     */
    suspend fun getOnboardingPhaseConsultant(): Consultant? {
        val onbPhasesTerms = getValidateUser()
            ?.onboardingPhases
            ?.find { it.onboardingPhaseCode == OnboardingPhaseCode.ONB_PHASES_TERMS.value}
        var consultant = getValidateUser()?.consultant

        if (consultant == null)
            consultant = onbPhasesTerms?.metadata?.consultant

        return consultant
    }

    /**
     * The lock covers only reading the reference; the caller gets the same mutable instance that
     * fetches update.
     */
    suspend fun getState(): ValidateUserState {
        return mutex.withLock {
            validateUserState
        }
    }

    suspend fun getValidateUser(): ValidateUserResponse? {
        return mutex.withLock {
            validateUserState.validateUserResponse
        }
    }

    suspend fun isCurrentPhase(onboardingPhaseCode: OnboardingPhaseCode): Boolean {
        val response =
            getValidateUser()
        // With no cached response, the left side is null.
        return response?.currentOnboardingPhaseCode == onboardingPhaseCode.value
    }


    /**
     * True only when a phase has the OTP code and completed status; a missing response or phase
     * list gives false.
     */
    suspend fun otpPhaseCompleted(): Boolean {
        val response =
            getValidateUser()
                ?: return false

        return response
            .onboardingPhases
            ?.any {
                it.onboardingPhaseCode ==
                        OnboardingPhaseCode.ONB_PHASES_OTP.value && it.onboardingPhaseStatusCode ==
                        OnboardingPhaseStatusCode.PHASE_COMPLETED.value
            } == true
    }

    /**
     * Changes only the identifier and keeps the cached response.
     */
    suspend fun setNewBiometricIdentifier() {
        mutex.withLock {
            validateUserState.apply {
                identifier = generateBiometricIdentifier()
            }
        }
    }


}

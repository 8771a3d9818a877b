/*
 * Coordinates the steps of a consultant's onboarding over one shared OnboardingState, which a
 * Mutex guards. Most steps need the onboarding uid, which validateOnboardingUuid fetches once and
 * caches in that state. Each step wraps a flow from a sub-repository, reshapes its items through a
 * collector that receives this repository, emits Loading first, and turns any upstream exception
 * into Result.Error.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Consultant
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.OnboardingState
import biz.eltara.consultoras.yiro.network.response.ValidateUserResponse
import biz.eltara.consultoras.yiro.util.toYiroException
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hilt keeps one instance per activity-retained scope, so the cached state outlives configuration
 * changes.
 */
@ActivityRetainedScoped
class OnboardingRepository @Inject constructor(
    internal val validateUserRepository: ValidateUserRepository,
    private val consultantRepository: ConsultantRepository,
    private val otpRepository: OtpRepository,
    private val occupationRepository: OccupationRepository,
    private val politicExposedRepository: PoliticExposedRepository,
    private val passwordRepository: PasswordRepository,
    internal val userRepository: UserRepository
) {
    /**
     * Internal, like the state and two of the repositories, so the collector objects handed this
     * instance can reach them.
     */
    internal val mutex = Mutex()
    internal val onboardingState = OnboardingState()

    val consultant: Flow<Consultant>
        get() = consultantRepository.getConsultant()

    /**
     * The lock spans only the read of the reference; callers get the shared instance itself, not a
     * copy.
     */
    suspend fun getState(): OnboardingState =
        mutex.withLock { onboardingState }

    // Fetches the onboarding uuid only once and caches it in the shared state.
    private suspend fun validateOnboardingUuid() {
        // An empty uid means none is known yet; a null response or status leaves it empty, so the
        // next call fetches again.
        if (getState().onboardingUid.isEmpty()) {
            mutex.withLock {
                onboardingState.onboardingUid =
                    validateUserRepository.getValidateUser()?.status?.onboardingUuid ?: ""
            }
        }
    }

    /**
     * Keeps the new onboarding uuid; a Success is true once the OTP phase is done.
     */
    fun saveConsultant(): Flow<Result<Boolean>> = consultantRepository
        .saveConsultant()
        .transform { SaveConsultantCollector<Result<String>>(this, this@OnboardingRepository).emit(it) }

    /**
     * Here the uid lookup runs inside the flow, on collection, so its failure becomes an Error
     * item.
     */
    suspend fun saveOccupation(): Flow<Result<Boolean>> = flow {
        validateOnboardingUuid()

        // The result is not inspected; Success(true) follows whenever this call returns without
        // throwing.
        occupationRepository
            .saveConsultantOccupation(getState().onboardingUid)

        emit(Result.Success(true))
    }.onStart<Result<Boolean>> { emit(Result.Loading) }
        .catch { emit(Result.Error(it.toYiroException())) }

    suspend fun savePoliticExposedPerson(): Flow<Result<Boolean>> {
        // Runs when the function is called, before the flow exists, so a failure here is thrown to
        // the caller instead of emitted.
        validateOnboardingUuid()

        return politicExposedRepository
            .savePep(getState().onboardingUid)
            .transform { OnboardingRepositorySavePoliticExposedPersonCollector(this, this@OnboardingRepository).emit(it) }
            .onStart<Result<Boolean>> { emit(Result.Loading) }
            .catch { emit(Result.Error(it.toYiroException())) }
    }

    suspend fun savePassword(pass: String): Flow<Result<Boolean>> {
        validateOnboardingUuid()

        return passwordRepository
            .savePassword(pass, getState().onboardingUid)
            .transform { SavePasswordCollector<ValidateUserResponse>(this, this@OnboardingRepository).emit(it) }
            .onStart<Result<Boolean>> { emit(Result.Loading) }
            .catch { emit(Result.Error(it.toYiroException())) }
    }

    suspend fun sendOtp(): Flow<Result<Boolean>> {
        validateOnboardingUuid()

        return otpRepository.sendOtp(getState().onboardingUid)
            .transform { OnboardingRepositorySendOtpCollector(this, this@OnboardingRepository).emit(it) }
            .onStart<Result<Boolean>> { emit(Result.Loading) }
            .catch { emit(Result.Error(it.toYiroException())) }
    }

    suspend fun validateOtp(code: String): Flow<Result<Boolean>> {
        // No uid lookup here; the OTP check receives the whole state with whatever uid is already
        // cached.
        val state = getState()

        return otpRepository.validateOtp(code, state)
            .transform { OnboardingRepositoryValidateOtpTransform(this, this@OnboardingRepository).emit(it) }
            .onStart<Result<Boolean>> { emit(Result.Loading) }
            .catch { emit(Result.Error(it.toYiroException())) }
    }
}

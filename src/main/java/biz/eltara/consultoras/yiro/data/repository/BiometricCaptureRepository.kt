/*
 * Exposes a cold flow that refreshes the biometric identifier in ValidateUserRepository, fetches
 * the capture with it, stores the account and workflow ids in shared state under a mutex, and
 * emits Loading, Success or Error. getState hands out that same state object.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.BiometricCaptureState
import biz.eltara.consultoras.yiro.network.response.BiometricCaptureResponse
import biz.eltara.consultoras.yiro.util.toYiroException
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@ActivityRetainedScoped
class BiometricCaptureRepository @Inject constructor(
    biometricCaptureDataSource: OnboardingDataSource,
    validateUserRepository: ValidateUserRepository
) {
    private val dataSource: OnboardingDataSource = biometricCaptureDataSource
    private val validateUserRepository: ValidateUserRepository = validateUserRepository
    private val mutex: Mutex = Mutex()
    private val state: BiometricCaptureState = BiometricCaptureState()

    /**
     * Each collection runs the whole sequence again, and the catch operator turns any exception,
     * even one from setNewBiometricIdentifier before Loading, into Result.Error.
     */
    fun fetchBiometricCapture(): Flow<Result<BiometricCaptureResponse>> = flow {
        validateUserRepository.setNewBiometricIdentifier()
        emit(Result.Loading)
        // The identifier is read back after it was refreshed above, so the request uses the new
        // value.
        val biometricCaptureResponse = dataSource.fetchBiometricCapture(validateUserRepository.getState().identifier)
        mutex.withLock {
            state.accountID = biometricCaptureResponse.account.id
            state.workflowID = biometricCaptureResponse.workflowExecution.id
        }
        emit(Result.Success(biometricCaptureResponse))
    }.catch { exception ->
        emit(Result.Error(exception.toYiroException()))
    }

    /**
     * Only the retrieval is locked; callers get the live instance, so later writes show through.
     */
    suspend fun getState(): BiometricCaptureState = mutex.withLock {
        state
    }
}

package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

// Marks the OTP step as completed under the repository's lock, then reports success downstream.
class OnboardingRepositoryValidateOtpTransform(private val downstream: FlowCollector<Result<Boolean>>, private val repository: OnboardingRepository) : FlowCollector<BaseResponse> {
    /**
     * The response content is never checked; any response counts as success.
     */
    override suspend fun emit(value: BaseResponse) {
        repository.mutex.withLock {
            repository.onboardingState.isOtpCompleted = true
        }
        // Emitted after withLock returns, so the mutex is not held while downstream collectors
        // run.
        this.downstream.emit(Result.Success(true))
    }
}

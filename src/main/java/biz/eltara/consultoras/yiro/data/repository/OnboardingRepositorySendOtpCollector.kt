package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.SendOtpResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Collector para emitir el resultado de enviar el otp
 * y colocar el otpUuId en el estardo del onboarding
 * */
internal class OnboardingRepositorySendOtpCollector(
    private val collector: FlowCollector<Result<Boolean>>,
    private val repository: OnboardingRepository
): FlowCollector<SendOtpResponse> {
    override suspend fun emit(value: SendOtpResponse) {
        // otpUuId is written under the repository mutex before Success is emitted, so whoever
        // reacts to Success can read it from state.
        repository.mutex.withLock {
            repository.onboardingState.otpUid = value.otpUuId
        }
        collector.emit(Result.Success(true))
    }
}

package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.OnboardingResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Collector para emitir el resultado de guardar persona exuesta politicamente
 * y colocar el la respuesta del servicio de respuesta en el estado del onboarding
 * */
internal class OnboardingRepositorySavePoliticExposedPersonCollector(
    private val collector: FlowCollector<Result<Boolean>>,
    private val repository: OnboardingRepository
): FlowCollector<OnboardingResponse> {
    override suspend fun emit(value: OnboardingResponse) {
        // The response is stored under the repository mutex before Success is emitted, so anything
        // reacting to Success can read it from the onboarding state.
        repository.mutex.withLock {
            repository.onboardingState.onboardingResponse = value
        }
        collector.emit(Result.Success(true))
    }
}

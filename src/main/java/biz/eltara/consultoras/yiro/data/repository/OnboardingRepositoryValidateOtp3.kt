package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector

// Emits the loading state when the validateOtp flow starts.
class OnboardingRepositoryValidateOtp3 : suspend (FlowCollector<Result<Boolean>>) -> Unit {
    override suspend operator fun invoke(loadingCollector: FlowCollector<Result<Boolean>>) {
        // Result.Loading carries no payload; success or failure is reported by other steps.
        loadingCollector.emit(Result.Loading)
    }
}

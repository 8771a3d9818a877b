package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

// Turns a failure of the validateOtp flow into an error result.
class OnboardingRepositoryValidateOtp4 : suspend (FlowCollector<Result<Boolean>>, Throwable) -> Unit {
    override suspend operator fun invoke(errorCollector: FlowCollector<Result<Boolean>>, error: Throwable) {
        // Converted with toYiroException, matching sendOtp's error handling; the failure is
        // emitted as a value, not rethrown.
        errorCollector.emit(
            Result.Error(error.toYiroException())
        )
    }
}

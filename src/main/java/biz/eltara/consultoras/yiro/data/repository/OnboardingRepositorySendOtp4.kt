package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

// Turns a failure of the sendOtp flow into an error result.
class OnboardingRepositorySendOtp4 : suspend (FlowCollector<Result<Boolean>>, Throwable) -> Unit {
    override suspend operator fun invoke(errorCollector: FlowCollector<Result<Boolean>>, error: Throwable) {
        // The failure is emitted as a value, so collectors get an error result instead of the
        // exception.
        errorCollector.emit(
            Result.Error(error.toYiroException())
        )
    }
}

package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emite error cuando falla el guardar persona expuesta politicamente de la consultora
 * */
internal suspend fun OnboardingRepository.emitSavePoliticExposedPersonError(collector: FlowCollector<Result<Boolean>>, e: Throwable) {
    // Failure is delivered as a Result.Error value, not rethrown; onboarding state stays
    // unchanged.
    collector.emit(Result.Error(e.toYiroException()))
}

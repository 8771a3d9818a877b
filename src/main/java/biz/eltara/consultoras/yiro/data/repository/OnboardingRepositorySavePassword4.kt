package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emite error cuando falla el guardado de la contraseña
 * */
internal suspend fun OnboardingRepository.savePasswordError(collector: FlowCollector<Result<Boolean>>, e: Throwable) {
    // Converts the throwable before wrapping it; this only emits, it does not rethrow.
    collector.emit(Result.Error(e.toYiroException()))
}

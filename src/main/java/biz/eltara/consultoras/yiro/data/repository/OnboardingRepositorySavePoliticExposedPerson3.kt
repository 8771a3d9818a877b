package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emite valor de carga mientras se realiza la petición al servicio de guardar persona
 * expuesta politicamente
 * */
internal suspend fun OnboardingRepository.emitSavePoliticExposedPersonLoading(collector: FlowCollector<Result<Boolean>>) {
    // Emits Loading only; it does not touch the onboarding state or the mutex.
    collector.emit(Result.Loading)
}

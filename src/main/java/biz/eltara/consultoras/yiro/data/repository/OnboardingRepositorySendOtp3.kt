package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emite valor de carga mientras se realiza la petición al servicio de envio de Otp
 * */
internal suspend fun OnboardingRepository.emitSendOtpLoading(collector: FlowCollector<Result<Boolean>>) {
    // Emits Loading only, leaving onboarding state and the mutex untouched.
    collector.emit(Result.Loading)
}

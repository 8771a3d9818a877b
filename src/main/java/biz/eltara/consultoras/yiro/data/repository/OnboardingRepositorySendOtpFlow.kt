/*
 * Feeds send-OTP responses into a collector that stores each otpUuId in the onboarding state under
 * the repository mutex.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.SendOtpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recolecta el response del envio de OTP
 * */
internal suspend fun OnboardingRepository.collectSendOtp(
    collector: FlowCollector<Result<Boolean>>,
    flow: Flow<SendOtpResponse>
) {
    // Each response overwrites the previous otpUid and then emits Success(true).
    flow.collect(
        OnboardingRepositorySendOtpCollector(collector, this)
    )
}

package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.SendOtpResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal suspend fun UserRepository.emitSendOtpResult(
    collector: FlowCollector<Result<Boolean>>,
    response: SendOtpResponse,
) {
    // Stores the OTP id under the repository's lock before reporting success
    stateMutex.withLock { state.otpUid = response.otpUuId }
    collector.emit(Result.Success(true))
}

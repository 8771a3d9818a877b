/*
 * Maps each OTP send response to a Boolean result through emitSendOtpResult, which also stores its
 * id.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.SendOtpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow is cold, so the source is collected only when this flow is collected.
 */
internal fun UserRepository.sendOtpFlow(source: Flow<SendOtpResponse>) = flow<Result<Boolean>> {
        source.collect { response -> emitSendOtpResult(this, response) }
    }

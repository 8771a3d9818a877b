/*
 * Adapts a stream of validation responses into a Boolean result flow, passing each one to
 * emitValidateOtpResult.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow is cold, so the source is collected only when this flow is collected.
 */
internal fun validateOtpFlow(source: Flow<BaseResponse>) = flow<Result<Boolean>> {
        source.collect { response -> emitValidateOtpResult(this, response) }
    }

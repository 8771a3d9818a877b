/*
 * Converts a throwable from OTP sending with toYiroException and emits it as Result.Error.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Boolean>>.emitSendOtpError(e: Throwable) {
    emit(Result.Error(e.toYiroException()))
}

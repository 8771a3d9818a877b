/*
 * Emits Result.Loading into a Boolean result collector for the OTP validation flow.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Boolean>>.emitValidateOtpLoading() {
    emit(Result.Loading)
}

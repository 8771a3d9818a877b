/*
 * Emits a failure as Result.Error, carrying the throwable after conversion through
 * toYiroException.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<Boolean>>.emitChangePasswordError(e: Throwable) {
    emit(Result.Error(e.toYiroException()))
}

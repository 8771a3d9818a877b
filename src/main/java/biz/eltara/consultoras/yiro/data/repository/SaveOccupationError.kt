/*
 * Wraps a failure as Result.Error of exception.toYiroException() and emits that single value to
 * the given collector.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

internal class SaveOccupationError {

    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>, exception: Throwable) {
        collector.emit(Result.Error(exception.toYiroException()))
    }

}

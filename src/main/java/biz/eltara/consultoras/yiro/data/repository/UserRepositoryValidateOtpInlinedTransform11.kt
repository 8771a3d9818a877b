package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

// Any response counts as a successful validation; its content is not inspected
internal suspend fun emitValidateOtpResult(
    collector: FlowCollector<Result<Boolean>>,
    response: BaseResponse,
) {
    collector.emit(Result.Success(true))
}

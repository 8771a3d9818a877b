/*
 * Turns a flow of BaseResponse into Result<Unit> emissions for an account-deletion stream.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class DeleteUserAccountCollector<T>(
    private val flowCollector: FlowCollector<Result<Unit>>
) : FlowCollector<BaseResponse> {

    /**
     * The response content is ignored: each value received yields Success(Unit) downstream.
     */
    override suspend fun emit(value: BaseResponse) {
        flowCollector.emit(Result.Success(Unit))
    }
}

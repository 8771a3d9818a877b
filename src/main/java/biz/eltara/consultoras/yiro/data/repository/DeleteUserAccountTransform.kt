/*
 * Collects an upstream BaseResponse flow into this Result<Unit> collector and suspends until that
 * flow completes.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<Unit>>.deleteUserAccountTransform(thisTransform: Flow<BaseResponse>) {
    // Each upstream response becomes Success(Unit) through DeleteUserAccountCollector.
    thisTransform.collect(DeleteUserAccountCollector<Unit>(this))
}

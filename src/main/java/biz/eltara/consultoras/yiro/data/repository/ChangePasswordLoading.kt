/*
 * Emits Result.Loading into a change-password result collector.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<Boolean>>.emitChangePasswordLoading(){
    emit(Result.Loading)
}

/*
 * Emits Result.Loading into a collector of Result<String> values.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<String>>.emitNameUserLoading(){
    emit(Result.Loading)
}

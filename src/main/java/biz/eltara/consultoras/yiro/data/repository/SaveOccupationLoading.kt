/*
 * Emits one Result.Loading to the given collector without reading or changing any repository
 * state.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SaveOccupationLoading {

    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>) {
        collector.emit(Result.Loading)
    }

}

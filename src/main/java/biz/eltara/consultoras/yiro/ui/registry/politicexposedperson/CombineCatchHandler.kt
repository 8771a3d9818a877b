/*
 * Has the shape of a flow catch step. It logs the failure, then emits one state that stops loading
 * and carries an ERROR_NOT_RETRIEVED_PEP_DATA exception whose cause is the original throwable, so
 * the collector receives an error state.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.model.state.PoliticExposedState
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_PEP_DATA
import biz.eltara.consultoras.yiro.util.YiroException
import kotlinx.coroutines.flow.FlowCollector

class CombineCatchHandler(private val viewModel: PoliticExposedViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PoliticExposedState>, throwable: Throwable) {
        viewModel.logger.e("Combine catch emitted! ${throwable.stackTraceToString()}")
        val newState = viewModel.mutableUiState.value.copy(
            isLoading = false,
            exception = YiroException(code = ERROR_NOT_RETRIEVED_PEP_DATA, cause = throwable)
        )
        collector.emit(newState)
    }
}

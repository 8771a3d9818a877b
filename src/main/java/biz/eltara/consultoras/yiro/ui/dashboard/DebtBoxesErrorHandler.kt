/*
 * Recovers from an exception thrown while combining the debt results. It logs the stack trace,
 * turns off the debt loading flag, raises the debt modal error, and then emits the resulting state
 * to the collector.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.state.DashboardState
import kotlinx.coroutines.flow.FlowCollector

internal class DebtBoxesErrorHandler(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke(collector: FlowCollector<DashboardState>, e: Throwable) {
        viewModel.logger.e("Combine catch emitted! callDebtBoxes ${e.stackTraceToString()}")
        val clients = viewModel.uiState.value.clientsPendingDebt
        val debtBalance = viewModel.uiState.value.debtBalance
        // The debt fields carry over, and every other field keeps its current value.
        val state = viewModel.uiState.value.copy(
            isDebtLoading = false,
            clientsPendingDebt = clients,
            debtBalance = debtBalance
        )
        viewModel.showDebtModalError()
        // If the collector is a DebtBoxesCollector, this state becomes the new mutableUiState.
        collector.emit(state)
    }
}

/*
 * Reacts to the card block-status check. When the code is not cancelled, stolen or lost, or when
 * the check fails, it starts the initial card load, the debt boxes and the recent transactions. A
 * blocked code instead records a permanent block and stops the debt spinner.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.CardSolutionsStatus
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OnInitLoadDataCollector(private val viewModel: DashboardViewModel) : FlowCollector<Result<CardSolutionsStatus>> {
    override suspend fun emit(value: Result<CardSolutionsStatus>) {
        when (value) {
            is Result.Loading -> viewModel.mutableUiState.update { it.copy(isDebtLoading = true) }
            is Result.Success -> {
                val code = value.data.code
                // Only these three reason codes count as blocked; any other code, including
                // unknown ones, lets loading go ahead.
                val isCardBlocked =
                    (code == BlockCardReasons.CANCELLED_CARD.code || code == BlockCardReasons.STOLEN_CARD.code || code == BlockCardReasons.LOST_CARD.code)
                if (!isCardBlocked) {
                    viewModel.loadInitialData()
                    viewModel.callDebtBoxes()
                    viewModel.fetchLastNTransactions()
                }
                viewModel.mutableUiState.update {
                    // For unblocked cards isDebtLoading keeps its current value, so the loading
                    // flag raised by the Loading branch stays on while the started loads run.
                    it.copy(userHasPermanentBlock = isCardBlocked, isDebtLoading = if (isCardBlocked) false else it.isDebtLoading)
                }

                if (isCardBlocked) {
                    viewModel.mutableUiCardState.update { uiState ->
                        uiState.copy(isCardTemporalBlock = true)
                    }
                }
            }
            is Result.Error -> {
                // An error is handled like an unblocked card, so the dashboard still loads.
                viewModel.loadInitialData()
                viewModel.callDebtBoxes()
                viewModel.fetchLastNTransactions()
                viewModel.mutableUiState.update { uiState ->
                    viewModel.logger.e("validateBlockStatus:" + value.exception.stackTraceToString())
                    uiState.copy(isDebtLoading = false)
                }
            }
        }
    }
}

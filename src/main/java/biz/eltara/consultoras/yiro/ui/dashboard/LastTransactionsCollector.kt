/*
 * Maps the last-transactions result stream onto the view model's movements state. Each case is
 * logged, and the current mutableUiMovState is copied, so fields not named keep their values.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.Transaction
import biz.eltara.consultoras.yiro.model.state.MovementsState
import biz.eltara.consultoras.yiro.util.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class LastTransactionsCollector(private val viewModel: DashboardViewModel) : FlowCollector<Result<List<Transaction>>> {
    override suspend fun emit(result: Result<List<Transaction>>) {
        when (result) {
            is Result.Error -> {
                Logger.d("fetchLastTransactions (ERROR): ${result.exception}")
                // lastTransactionList is left untouched here, so a list from an earlier success
                // stays in the state while existTransactions reads false.
                viewModel.mutableUiMovState.value = viewModel.mutableUiMovState.value.copy(
                    isLoading = false, isError = true, existTransactions = false, exception = result.exception
                )
            }
            is Result.Loading -> {
                Logger.d("fetchLastTransactions (LOADING)")
                // Loading clears the error flag but keeps the old exception. The exception only
                // changes when a later Error arrives.
                viewModel.mutableUiMovState.value =
                    viewModel.mutableUiMovState.value.copy(isLoading = true, isError = false, existTransactions = false)
            }
            is Result.Success -> {
                Logger.d("fetchLastTransactions (SUCCESS): ${result.data}")
                // An empty list counts as a success with no transactions. For example,
                // Success(emptyList()) after a success with three transactions sets
                // existTransactions false, but lastTransactionList still holds those three items.
                if (result.data.isEmpty())
                    viewModel.mutableUiMovState.value = viewModel.mutableUiMovState.value.copy(
                        isLoading = false, isError = false, existTransactions = false
                    )
                else
                    viewModel.mutableUiMovState.value = viewModel.mutableUiMovState.value.copy(
                        isLoading = false,
                        isError = false,
                        existTransactions = true,
                        lastTransactionList = result.data
                    )
            }
        }
    }
}

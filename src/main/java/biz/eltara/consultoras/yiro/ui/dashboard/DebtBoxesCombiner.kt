/*
 * Merges the clients-pending-debt and debt-balance results into a copy of the current
 * mutableUiState. Only Success results supply data, so a Loading or Error result leaves that field
 * null.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.DashboardState
import biz.eltara.consultoras.yiro.network.response.ClientsPendingDebtResponse
import biz.eltara.consultoras.yiro.network.response.DebtBalanceResponse

internal class DebtBoxesCombiner(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke(clientsResult: Result<ClientsPendingDebtResponse>, debtResult: Result<DebtBalanceResponse>): DashboardState {
        val clients = if (clientsResult is Result.Success) clientsResult.data else null
        val debt = if (debtResult is Result.Success) debtResult.data else null

        // The modal error is raised on each call where either side failed, but the state is still
        // built and returned.
        if (clientsResult is Result.Error || debtResult is Result.Error) {
            viewModel.showDebtModalError()
        }

        // Loading on either side marks the whole debt box as loading. For example, clients Success
        // with debt Loading gives isDebtLoading true, clients set and debtBalance null.
        val isLoading = clientsResult is Result.Loading || debtResult is Result.Loading

        return viewModel.mutableUiState.value.copy(
            isDebtLoading = isLoading,
            debtBalance = debt,
            clientsPendingDebt = clients
        )
    }
}

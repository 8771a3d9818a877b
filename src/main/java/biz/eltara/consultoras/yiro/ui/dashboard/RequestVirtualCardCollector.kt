/*
 * Maps the virtual-card request result onto the block modal, general and card states. Loading
 * shows the modal's progress, and success clears it, marks the virtual card issued and lifts the
 * temporal block. An error stops progress and keeps the exception.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.ActivateCardResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RequestVirtualCardCollector(private val viewModel: DashboardViewModel) : FlowCollector<Result<ActivateCardResponse>> {
    override suspend fun emit(value: Result<ActivateCardResponse>) {
        when (value) {
            is Result.Loading -> {
                // The positional copy sets the modal state's first two properties, here progress
                // on and no error.
                viewModel.mutableUiBlockModalState.update { it.copy(true, null) }
            }
            is Result.Success -> {
                viewModel.mutableUiBlockModalState.update { it.copy(false, null) }
                viewModel.mutableUiState.update { uiState ->
                    uiState.copy(virtualCardIssued = true)
                }
                viewModel.mutableUiCardState.update { uiState ->
                    uiState.copy(isCardTemporalBlock = false)
                }
            }
            is Result.Error -> {
                viewModel.mutableUiBlockModalState.update { it.copy(false, value.exception) }
            }
        }
    }

}

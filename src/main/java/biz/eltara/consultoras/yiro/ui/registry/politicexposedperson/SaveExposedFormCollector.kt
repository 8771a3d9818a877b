/*
 * Maps each result of saving the exposed form onto the UI state. Loading turns on the spinner, and
 * an error shows ERROR_FAILED_SAVE_PEP for three seconds. Success moves on to fetchBiometricToken.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.ERROR_FAILED_SAVE_PEP
import biz.eltara.consultoras.yiro.util.YiroException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SaveExposedFormCollector(
    private val viewModel: PoliticExposedViewModel,
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        when (value) {
            is Result.Loading -> {
                viewModel.mutableUiState.value =
                    viewModel.uiStateFlow.value.copy(isLoading = true)
            }
            is Result.Error -> {
                viewModel.logger.e("Error: saveExposedForm ${value.exception.stackTraceToString()}")
                viewModel.mutableUiState.value = viewModel.uiStateFlow.value.copy(
                    isLoading = false,
                    exception = YiroException(
                        ERROR_FAILED_SAVE_PEP,
                        cause = value.exception
                    ),
                )
                // Keep the error visible for three seconds, then clear it
                delay(3000)
                // The next flow value waits while emit is suspended in the delay. Copying the
                // latest state clears only the exception and keeps any other change made in the
                // meantime.
                viewModel.mutableUiState.value = viewModel.uiStateFlow.value.copy(exception = null)
            }
            is Result.Success -> {
                // This branch sets no UI state, so isLoading stays true from the Loading branch.
                viewModel.fetchBiometricToken()
            }
        }
    }
}

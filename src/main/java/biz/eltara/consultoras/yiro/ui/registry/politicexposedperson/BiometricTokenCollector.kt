/*
 * Turns each stage of a biometric-token request into UI state changes. Loading turns the spinner
 * on. Success turns it off and passes the returned SDK token to onStartBiometric. An error is
 * logged, shown for three seconds, then cleared.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BiometricCaptureResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BiometricTokenCollector(private val viewModel: PoliticExposedViewModel) :
    FlowCollector<Result<BiometricCaptureResponse>> {
    override suspend fun emit(result: Result<BiometricCaptureResponse>) {
        when (result) {
            is Result.Loading -> {
                viewModel.mutableUiState.value = viewModel.uiStateFlow.value.copy(
                    isLoading = true
                )
            }
            is Result.Success -> {
                viewModel.mutableUiState.value = viewModel.uiStateFlow.value.copy(isLoading = false)
                viewModel.onStartBiometric(result.data.sdkToken.token)
            }
            is Result.Error -> {
                viewModel.logger.e("Error: fetchBiometricToken ${result.exception.stackTraceToString()}")
                viewModel.mutableUiState.value = viewModel.uiStateFlow.value.copy(
                    isLoading = false, exception = result.exception
                )
                // Because emit suspends here, the error stays in the state for 3000 ms before
                // exception is reset to null, and the next result is handled only after that.
                delay(3 * 1000L)
                viewModel.mutableUiState.value = viewModel.uiStateFlow.value.copy(
                    exception = null
                )
            }
        }
    }

}

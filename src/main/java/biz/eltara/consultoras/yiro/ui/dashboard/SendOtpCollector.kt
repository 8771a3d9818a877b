/*
 * Drives the card and OTP states while an OTP is sent. Loading shows the card spinner, an error
 * shows the exception for three seconds, and success waits two seconds before opening the OTP
 * sheet with an empty code.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SendOtpCollector(private val viewModel: DashboardViewModel, private val isSend: Boolean) :
    FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        when (value) {
            is Result.Loading -> {
                viewModel.mutableUiCardState.update {
                    // Clearing the old OTP exception here keeps a previous failure from showing on
                    // the new attempt.
                    it.copy(isCardParentLoading = true, isCardTemporalBlock = false)
                }
                viewModel.mutableUiOtpState.update { uiState ->
                    uiState.copy(exception = null)
                }
            }
            is Result.Error -> {
                viewModel.logger.e("sendOtp error: ${value.exception.stackTraceToString()}")
                viewModel.mutableUiCardState.update { uiState ->
                    uiState.copy(
                        isCardParentLoading = false,
                        exception = value.exception,
                        isCardTemporalBlock = true
                    )
                }
                // The delay suspends this collector, so the emitting flow waits until the error
                // has been shown and then cleared.
                delay(3000L)
                viewModel.mutableUiCardState.update { uiState ->
                    uiState.copy(exception = null, isCardTemporalBlock = false)
                }
            }
            is Result.Success -> {
                viewModel.successSendOtp(isSend)
                // isSend is passed through to successSendOtp unchanged.
                delay(2000L)
                viewModel.mutableUiOtpState.update { uiState ->
                    uiState.copy(otpCode = "", isShowingOtpBottomSheet = true)
                }
            }
        }

    }
}

/*
 * Tracks OTP validation in the OTP state. Loading clears any old error, and an error marks the
 * code invalid and keeps the exception. Success marks it valid, lifts the card's temporal block
 * and requests the decrypted card information.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ValidateOtpCollector(private val viewModel: DashboardViewModel) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        when (value) {
            is Result.Loading -> {
                viewModel.mutableUiOtpState.update { uiState ->
                    uiState.copy(isOtpLoading = true, exception = null)
                }
            }
            is Result.Error -> {
                viewModel.logger.e("validateOtp error: ${value.exception.stackTraceToString()}")
                viewModel.mutableUiOtpState.update { uiState ->
                    uiState.copy(
                        isOtpLoading = false,
                        isOtpValid = false,
                        exception = value.exception
                    )
                }
            }
            is Result.Success -> {
                viewModel.mutableUiOtpState.update { uiState ->
                    uiState.copy(isOtpLoading = false, isOtpValid = true)
                }
                // Success also undoes any temporal block set elsewhere, such as by the send-OTP
                // error path.
                viewModel.mutableUiCardState.update { uiState ->
                    uiState.copy(isCardTemporalBlock = false)
                }
                // Decryption is requested only after a valid OTP.
                viewModel.fetchCardInformationDecrypted()
            }
        }
    }
}

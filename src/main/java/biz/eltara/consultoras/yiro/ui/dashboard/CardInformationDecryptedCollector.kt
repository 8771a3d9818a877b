/*
 * Applies each decrypted-card-information result to the card UI state held by the view model.
 * Loading shows the card spinner. An error is logged, shown in the bottom sheet and later cleared.
 * Success stores the decrypted data and flips the card. Every change copies the current state, so
 * fields not named keep their values.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.DecryptedCardInformation
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CardInformationDecryptedCollector(private val viewModel: DashboardViewModel) : FlowCollector<Result<DecryptedCardInformation>> {
    override suspend fun emit(result: Result<DecryptedCardInformation>) {
        when (result) {
            Result.Loading -> {
                // update may run its lambda more than once if another writer changes the value
                // first, so the lambda only builds a copy and has no side effects.
                viewModel.mutableUiCardState.update {
                    it.copy(isCardParentLoading = true, isShowingBottomSheet = false)
                }
            }
            is Result.Error -> {
                viewModel.logger.e("fetchCardInformationDecrypted error: ${result.exception.stackTraceToString()}")
                viewModel.mutableUiCardState.update {
                    it.copy(isCardParentLoading = false, exception = result.exception, isShowingBottomSheet = true)
                }
                // Clear the decryption error after three seconds
                delay(3000)
                // The delay suspends emit itself, so a flow emitting straight into this collector
                // cannot send its next result until this reset has run.
                viewModel.mutableUiCardState.update {
                    it.copy(isCardParentLoading = false, exception = null, isShowingBottomSheet = false)
                }
            }
            is Result.Success -> {
                viewModel.mutableUiCardState.update {
                    // Each success toggles isFlipped from the value read through uiCardState. For
                    // example, false becomes true, and the next success sets it back to false.
                    it.copy(
                        isCardParentLoading = false,
                        cardInformationDecrypted = result.data,
                        isFlipped = !viewModel.uiCardState.value.isFlipped,
                        isShowingBottomSheet = false
                    )
                }
            }
        }
    }
}

/*
 * Recovers a failed card-data flow by emitting the view model's current card state with loading
 * stopped and failure flags set, so the flow ends on a usable state instead of the error.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.util.ERROR_CARD_BALANCE_FAILED
import biz.eltara.consultoras.yiro.util.ERROR_CARD_INFORMATION_FAILED
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

internal class LoadInitialDataErrorHandler(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(collector: FlowCollector<CardInformationState>, t: Throwable) {
        viewModel.logger.e("Combine catch emitted Dashboard! ${t.stackTraceToString()}")
        (viewModel.uiCardState.value).let {
            // Either the matching error code or a missing value raises a flag; for example, a
            // balance error still marks card information failed when cardInformationEncrypted is
            // null.
            val hasErrorBalance =
                (t.toYiroException().code == ERROR_CARD_INFORMATION_FAILED || it.cardInformationEncrypted == null)
            val hasErrorTransactions = (t.toYiroException().code == ERROR_CARD_BALANCE_FAILED || it.balance == null)
            collector.emit(
                it.copy(
                    isCardParentLoading = false,
                    userName = it.userName,
                    cardInformationEncrypted = it.cardInformationEncrypted,
                    phoneNumber = it.phoneNumber,
                    cardInformationEncryptedFailed = hasErrorBalance,
                    balanceFailed = hasErrorTransactions,
                    balance = it.balance
                )
            )
        }
    }
}

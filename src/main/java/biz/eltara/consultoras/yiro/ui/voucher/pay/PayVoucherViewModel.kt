/*
 * Holds the state shown on the payment voucher screen and sends analytics events tagged with that
 * screen. saveData copies fields from a paid Debt into the VoucherState flow, which the UI reads
 * through uiState. sendEvent takes a builder the caller has already filled with event data, adds
 * the PayVoucher screen name, class, section and previous section, then builds and sends the event
 * inside viewModelScope.
 */
package biz.eltara.consultoras.yiro.ui.voucher.pay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Debt
import biz.eltara.consultoras.yiro.model.state.VoucherState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.formatDateToDayOfWeek
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PayVoucherViewModel @Inject constructor(
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    /**
     * uiState exposes this same flow read-only, so only this class can change the state.
     */
    private val mutableState = MutableStateFlow(VoucherState())
    val uiState: StateFlow<VoucherState> = mutableState

    fun saveData(debtPayment: Debt){
        mutableState.update {
            // copy keeps every other VoucherState field unchanged, and the payment date is turned
            // into a day-of-week string before it is stored.
            it.copy(
                verificationNumber = debtPayment.transactionNumber,
                paidTo = debtPayment.description,
                currency = debtPayment.currency,
                amount = debtPayment.amountPayed,
                transactionDateTime = debtPayment.debtPaymentDate.formatDateToDayOfWeek()
            )
        }
    }

    fun sendEvent(
        builder: AnalyticsEvent.Builder
    ) {
        viewModelScope.launch {
            // These screen fields are added to every event sent through this method, whatever the
            // caller put on the builder.
            builder.setScreenName(Screen.PayVoucher.screenName)
                .setScreenClass(Screen.PayVoucher.sectionName)
                .setSection(Screen.PayVoucher.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }

}

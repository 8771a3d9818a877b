/*
 * Shows a transfer voucher. Five navigation arguments are read from the saved state at
 * construction and copied into the observed state when the screen calls onLoadInitData. sendEvent
 * tags analytics events with this screen's names and the previous section, then sends them.
 */
package biz.eltara.consultoras.yiro.ui.voucher.transfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.VoucherState
import biz.eltara.consultoras.yiro.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransferVoucherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
) : ViewModel() {

    /**
     * Holds a default VoucherState until onLoadInitData runs.
     */
    private val mutableUiState = MutableStateFlow(VoucherState())
    val uiState: StateFlow<VoucherState> = mutableUiState

    /**
     * Each is null when its key is absent, and onLoadInitData turns null into an empty string.
     */
    private val verificationNumber: String? = savedStateHandle["verificationNumber"]
    private val paidTo: String? = savedStateHandle["paidTo"]
    private val currency: String? = savedStateHandle["currency"]
    private val amount: String? = savedStateHandle["amount"]
    private val date: String? = savedStateHandle["date"]

    fun onLoadInitData() {
        // Copying the current state keeps every other field unchanged.
        mutableUiState.update {
            it.copy(
                verificationNumber = verificationNumber.orEmpty(),
                paidTo = paidTo.orEmpty(),
                currency = currency.orEmpty(),
                // The amount argument is given in hundredths
                amount = (amount?.let { value -> value.toDouble() / 100 } ?: "").toString(),
                transactionDateTime = date.orEmpty(),
            )
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        // Runs in viewModelScope, so the send is cancelled if the ViewModel is cleared first. The
        // builder is filled in place before build().
        viewModelScope.launch {
            builder
                .setScreenName(Screen.TransferVoucher.screenName)
                .setScreenClass(Screen.TransferVoucher.sectionName)
                .setSection(Screen.TransferVoucher.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

/*
 * Holds the delete-account screen's UI state and OTP state as read-only flows, and sends analytics
 * events tagged with this screen. sendEvent fills a caller's event builder with screen and section
 * details inside viewModelScope, then passes the built event to the send use case. Nothing in this
 * class writes to either state flow after creating it.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.DeleteAccountState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.parseBackEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val sendEventUseCase: SendEventUseCase
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(DeleteAccountState())
    /**
     * Typed as StateFlow so observers can read but not emit; only this class holds the mutable
     * flow.
     */
    val uiState: StateFlow<DeleteAccountState> = mutableUiState

    private val mutableUiOtpState = MutableStateFlow(OtpState())
    val uiOtpState: StateFlow<OtpState> = mutableUiOtpState

    /**
     * A null backEvent sends a plain screen event, while a non-null one also sets the previous
     * section as the destination page.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, backEvent: String? = null) {
        viewModelScope.launch {
            // Screen class and section get the same backEvent suffix, so the two always match.
            builder
                .setScreenClass(Screen.DeleteAccount.sectionName + backEvent.parseBackEvent())
                .setScreenName(Screen.DeleteAccount.screenName)
                .setSection(Screen.DeleteAccount.sectionName + backEvent.parseBackEvent())
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            if (backEvent != null) {
                builder.setDestinationPage(getPreviousSectionUseCase.getPreviousSection())
            }
            // Built only after every setter above, so the sent event carries the optional
            // destination page too.
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

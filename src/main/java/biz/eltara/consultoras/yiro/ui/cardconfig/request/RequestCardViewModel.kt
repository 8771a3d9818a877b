/*
 * Drives the physical card request screen. onRequestCard collects the request use case's result
 * flow and turns each Loading, Error or Success result into a new RequestCardState. For Error and
 * Success it shows a bottom sheet for a fixed time and then hides it. sendEvent fills an analytics
 * builder with this screen's names and the previous section, then sends it. Both methods run in
 * viewModelScope, so their work stops when the view model is cleared.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestCardUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.RequestCardState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.parseBackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import biz.eltara.consultoras.yiro.util.logErrorStackTrace

@HiltViewModel
class RequestCardViewModel @Inject constructor(
    private val fetchRequestCardUseCase: FetchRequestCardUseCase,
    private val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    /**
     * Private mutable state; the screen reads the read-only uiState view. Every update copies the
     * current value, so fields not named in the copy are kept.
     */
    private val _uiState = MutableStateFlow(RequestCardState())
    val uiState: StateFlow<RequestCardState> = _uiState

    fun onRequestCard() {
        viewModelScope.launch {
            // Results are handled one at a time. Because the delays run inside collect, the next
            // emission waits until the current handler's delay has ended.
            fetchRequestCardUseCase.request().collect { result ->
                when (result) {
                    Result.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true
                        )
                    }
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            exception = result.exception,
                            showBottomSheetModal = true
                        )
                        // Keeps the error sheet up for 2000 ms, then clears the exception and
                        // hides the sheet.
                        delay(2000)
                        _uiState.value = _uiState.value.copy(isLoading = false, exception = null, showBottomSheetModal = false)
                    }
                    is Result.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            showBottomSheetModal = true
                        )
                        // After 4000 ms the sheet hides and requestSuccess is set. Nothing in this
                        // class resets it, so it stays true for later calls.
                        delay(4000)
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            showBottomSheetModal = false,
                            requestSuccess = true
                        )
                    }
                }
            }
        }
    }

    fun sendEvent(
        builder: AnalyticsEvent.Builder,
        backEvent: String? = null
    ) {
        viewModelScope.launch {
            val requestCardScreen = Screen.RequestPhysicalCard
            // backEvent.parseBackEvent() is appended to the section name for both the screen class
            // and the section. getPreviousSection is called again below for the destination.
            builder
                .setScreenName(requestCardScreen.screenName)
                .setScreenClass("${requestCardScreen.sectionName}${backEvent.parseBackEvent()}")
                .setSection("${requestCardScreen.sectionName}${backEvent.parseBackEvent()}")
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            // Only back events set a destination page, and it points at the previous section.
            if (backEvent != null) {
                builder.setDestinationPage(getPreviousSectionUseCase.getPreviousSection())
            }
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

/*
 * Holds the card activation screen's state in a StateFlow and reports analytics for it.
 * onActivateCard marks the state as loading, then collects results from the activation use case
 * and rewrites the state for each one. On an error, the exception stays visible for two seconds
 * before being cleared, and the error flag is set. sendEvent tags each analytics event with a
 * section name built from whether the scanner is showing and from any back event.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchActivateCardUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.ActivateCardState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.parseBackEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import biz.eltara.consultoras.yiro.util.logErrorStackTrace

@HiltViewModel
class ActivateCardViewModel @Inject constructor(
    private val fetchActivateCardUseCase: FetchActivateCardUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val logger: ILogger,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ActivateCardState())
    /**
     * The same flow exposed read-only; every change goes through mutableUiState.
     */
    val uiStateActivate: StateFlow<ActivateCardState>
        get() = mutableUiState

    fun onActivateCard(value: String, onCardActivated: () -> Unit) {
        mutableUiState.update {
            // cardId is stored before the request starts, so it stays in the state even if
            // activation fails.
            it.copy(isLoading = true, cardId = value)
        }

        viewModelScope.launch {
            fetchActivateCardUseCase.activate(value).collect { result ->
                when (result) {
                    Result.Loading -> mutableUiState.value = uiStateActivate.value.copy(isLoading = true)
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        mutableUiState.value = uiStateActivate.value.copy(
                            isLoading = false,
                            exception = result.exception,
                        )

                        // This delay suspends the collector, so later emissions wait until the
                        // exception has been shown for 2000 ms.
                        delay(2000)
                        mutableUiState.value = uiStateActivate.value.copy(
                            isLoading = false,
                            exception = null,
                            showScanner = false,
                            isErrorShown = true,
                        )
                    }

                    is Result.Success -> {
                        // The callback runs before the state leaves loading, so anything it reads
                        // from uiStateActivate still shows isLoading as true.
                        onCardActivated()
                        mutableUiState.value = uiStateActivate.value.copy(
                            isLoading = false,
                            showScanner = false,
                            isErrorShown = false,
                        )
                    }
                }
            }
        }
    }


    fun onUpdateShowScanner(value: Boolean) {
        // Only showScanner changes; copy keeps every other field.
        mutableUiState.value = uiStateActivate.value.copy(
            showScanner = value,
        )
    }

    fun sendEvent(builder: AnalyticsEvent.Builder, backEvent: String? = null) {
        // Read before the launch, so the postfix reflects the scanner state at call time, for
        // example "inicio" while the scanner is hidden.
        val screenPostfix =
            if (uiStateActivate.value.showScanner) "escanearQR" else "inicio"
        viewModelScope.launch {
            builder.setScreenName(Screen.CardActivate.screenName)
                .setScreenClass("${Screen.CardActivate.sectionName}$screenPostfix${backEvent.parseBackEvent()}")
                .setSection("${Screen.CardActivate.sectionName}$screenPostfix${backEvent.parseBackEvent()}")
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            // A destination page is set only for back events, and it reuses the previous section.
            if (backEvent != null) {
                builder.setDestinationPage(getPreviousSectionUseCase.getPreviousSection())
            }
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

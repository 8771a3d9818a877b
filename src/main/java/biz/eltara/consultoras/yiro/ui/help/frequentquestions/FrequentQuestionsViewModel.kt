/*
 * Keeps the frequent questions screen's state and sends its analytics events. The UI observes
 * uiState, which starts from FrequentQuestionsState's defaults, and onPageLoaded sets only
 * isLoading to false while keeping the other fields. sendEvent stamps the caller's builder with
 * this screen's identity and the previous section, then sends it inside viewModelScope, so a send
 * still pending is cancelled when the view model is cleared.
 */
package biz.eltara.consultoras.yiro.ui.help.frequentquestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.FrequentQuestionsState
import biz.eltara.consultoras.yiro.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FrequentQuestionsViewModel @Inject constructor(
    val previousSectionUseCase: GetPreviousSectionUseCase,
    private val sendEventUseCase: SendEventUseCase
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(FrequentQuestionsState())
    val uiState: StateFlow<FrequentQuestionsState> = mutableUiState

    fun onPageLoaded() {
        mutableUiState.update {
            it.copy(
                isLoading = false
            )
        }
    }

    fun sendEvent(eventBuilder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            eventBuilder.apply {
                Screen.FrequentQuestions.run {
                    // sectionName fills both the screen class and the section, and the previous
                    // section is read when the coroutine runs rather than when sendEvent is
                    // called.
                    setScreenClass(sectionName).setScreenName(screenName).setSection(sectionName)
                        .setPreviousSection(previousSectionUseCase.getPreviousSection())
                }
            }
            // The caller's builder is changed in place, so any screen or section values it already
            // held are overwritten.
            sendEventUseCase.sendEvent(eventBuilder.build())
        }
    }
}

/*
 * Adds this screen's identity and the previous section to analytics events, then sends them
 * through the send-event use case inside viewModelScope.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CardActivatedSuccessViewModel @Inject constructor(
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {
    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            val screen: Screen = Screen.CardActivateSuccess
            // Screen class and section both take the screen's sectionName.
            builder.setScreenName(screen.screenName)
                .setScreenClass(screen.sectionName)
                .setSection(screen.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

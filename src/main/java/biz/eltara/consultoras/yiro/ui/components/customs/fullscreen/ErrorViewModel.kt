/*
 * Sends analytics events asynchronously, stamping each caller-supplied builder with the previous
 * section from a use case before building and sending it.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ErrorViewModel @Inject constructor(
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        // sendEvent returns immediately; the work runs in viewModelScope and is cancelled if the
        // view model is cleared first.
        viewModelScope.launch {
            // Fetched before build so the built event includes the previous section.
            val previousSection = getPreviousSectionUseCase.getPreviousSection()
            builder.setPreviousSection(previousSection)
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

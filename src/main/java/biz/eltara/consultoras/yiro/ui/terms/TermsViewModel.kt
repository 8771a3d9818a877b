/*
 * Completes a caller's analytics event builder with the terms screen's identity and the previous
 * section, then sends the built event from the ViewModel's coroutine scope.
 */
package biz.eltara.consultoras.yiro.ui.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TermsViewModel @Inject constructor(
        private val sendEventUseCase: SendEventUseCase,
        private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        // Runs asynchronously: sendEvent returns at once, and the send is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            // Screen class and section both take sectionName; the chain's result is discarded, so
            // build() below reads the changes from this same builder.
            builder
                    .setScreenName(Screen.TermsAndConditions.screenName)
                    .setScreenClass(Screen.TermsAndConditions.sectionName)
                    .setSection(Screen.TermsAndConditions.sectionName)
                    .setPreviousSection(
                            getPreviousSectionUseCase.getPreviousSection()
                    )

            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

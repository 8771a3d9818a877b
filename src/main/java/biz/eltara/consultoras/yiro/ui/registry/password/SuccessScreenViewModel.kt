/*
 * Hilt view model that stamps analytics events with the onboarding-success screen name, class,
 * section and previous section, then sends them.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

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
class SuccessScreenViewModel @Inject constructor(
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // sendEvent returns without waiting for it.
        viewModelScope.launch {
            builder
                .setScreenName(Screen.OnboardingSuccess.screenName)
                .setScreenClass(Screen.OnboardingSuccess.sectionName)
                .setSection(Screen.OnboardingSuccess.sectionName)
                .setPreviousSection(
                    getPreviousSectionUseCase.getPreviousSection()
                )
            // build runs only after every setter, so the event carries the previous section
            // fetched just above; screen class and section both use sectionName.
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

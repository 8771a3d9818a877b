/*
 * Holds the main graph's menu state and forwards UI actions to injected use cases, each launched
 * on viewModelScope so the work is cancelled with the ViewModel. Observers read the menu state
 * through uiCardState, while the mutable flow, the logger and the logout use case are shared with
 * the two collector classes, which act on them as their flows emit. Logout and physical card
 * status are collected from flows, while route updates and analytics events are single suspend
 * calls.
 */
package biz.eltara.consultoras.yiro.ui

import android.app.Activity
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchLogoutUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.UpdateCurrentSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrievePhyCardStatusUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.MenuState
import biz.eltara.consultoras.yiro.util.ILogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

@HiltViewModel
class MainGraphViewModel @Inject constructor(
    internal val logger: ILogger,
    private val updateCurrentSectionUseCase: UpdateCurrentSectionUseCase,
    private val onNavigationActivity: OnNavigationActivity,
    internal val logoutUseCase: LogoutUseCase,
    private val retrievePhyCardStatusUseCase: RetrievePhyCardStatusUseCase,
    private val fetchLogoutUseCase: FetchLogoutUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
) : ViewModel() {


    /**
     * Internal so PhysicalCardStatusCollector can write to it; it starts from a default MenuState.
     */
    internal val mutableMenuState: MutableStateFlow<MenuState> = MutableStateFlow(MenuState())

    /**
     * The getter returns the same flow typed as read-only, so observers see every update made
     * through the mutable one.
     */
    val uiCardState: StateFlow<MenuState>
        get() = mutableMenuState

    fun onBackToApp() {
        onNavigationActivity.onNavigateFinish(Activity.RESULT_OK)
    }

    fun onLogout() {
        viewModelScope.launch {
            fetchLogoutUseCase.fetch().collect(LogoutResultCollector(this@MainGraphViewModel))
        }
    }

    fun onUpdateCurrentRoute(value: String) {
        viewModelScope.launch {
            updateCurrentSectionUseCase.updateCurrentSection(value)
        }
    }

    fun retrievePhysicalCardStatus() {
        viewModelScope.launch {
            retrievePhyCardStatusUseCase.retrieve().collect(
                PhysicalCardStatusCollector(this@MainGraphViewModel)
            )
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // The previous section is fetched and set before build, so the built event carries it.
            builder.setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }

}

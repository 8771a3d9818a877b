/*
 * Drives the splash screen by turning the user-validation flow into a single SplashState exposed
 * as a StateFlow. Creation starts the collection on the injected main dispatcher, and each
 * Loading, Error or Success result becomes a copy of the previous state. A Success supplies the
 * route to open, and onNavigateFinished clears it once the screen has navigated. Analytics events
 * are stamped with the splash screen's names and the previous section before sending.
 */
package biz.eltara.consultoras.yiro.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.di.MainDispatcher
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.validateuser.FetchValidateUserUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.SplashState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity
import biz.eltara.consultoras.yiro.util.ILogger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import biz.eltara.consultoras.yiro.util.logErrorStackTrace
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    @MainDispatcher private val dispatcher: CoroutineDispatcher,
    private val logger: ILogger,
    private val onNavigationActivity: OnNavigationActivity,
    private val fetchValidateUserUseCase: FetchValidateUserUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(SplashState())
    /**
     * Each update copies the current value, so fields a branch does not set carry over; an
     * exception stored by an Error stays in the state after a later Success.
     */
    var uiState: StateFlow<SplashState> = uiStateFlow

    init {
        // Runs once per ViewModel instance; each further call to onStartSdk launches another
        // collector of the same flow.
        onStartSdk()
    }

    fun onBackToApp() {
        onNavigationActivity.onNavigateFinish(0)
    }

    fun onNavigateFinished() {
        // Clearing the route after navigation keeps later emissions of this state from holding the
        // old route.
        uiStateFlow.value = uiState.value.copy(isLoading = false, routeToNavigate = "")
    }

    fun onStartSdk() {
        viewModelScope.launch(dispatcher) {
            fetchValidateUserUseCase.fetch().collect { result ->
                uiStateFlow.value = when (result) {
                    is Result.Loading -> uiState.value.copy(isLoading = true)
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        uiState.value.copy(isLoading = false, exception = result.exception)
                    }
                    is Result.Success -> uiState.value.copy(isLoading = false, routeToNavigate = result.data)
                }
            }
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // The builder is filled in place and built only after the suspending previous-section
            // lookup returns.
            builder
                .setScreenName(Screen.Splash.screenName)
                .setScreenClass(Screen.Splash.sectionName)
                .setSection(Screen.Splash.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

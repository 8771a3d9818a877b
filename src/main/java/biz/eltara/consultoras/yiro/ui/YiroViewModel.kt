/*
 * Hilt-injected ViewModel that holds one YiroState behind a StateFlow and turns UI events into
 * calls on session, logout, refresh and navigation use cases. Each call is launched in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. Updates use copy, so fields an
 * event does not touch are kept. Session state only reaches uiState once onInitLoadData has
 * started collecting it.
 */
package biz.eltara.consultoras.yiro.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchRefreshUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.GetSessionStateUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.RefreshSessionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.UpdateCurrentSectionUseCase
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.YiroState
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.toYiroException

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class YiroViewModel @Inject constructor(
    private val updateCurrentSectionUseCase: UpdateCurrentSectionUseCase,
    private val getSessionStateUseCase: GetSessionStateUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val fetchRefreshUseCase: FetchRefreshUseCase,
    private val refreshSessionUseCase: RefreshSessionUseCase
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(YiroState())
    /**
     * Read-only view of mutableUiState; the UI collects this, and only the methods below write to
     * it.
     */
    var uiState: StateFlow<YiroState> = mutableUiState

    fun onInitLoadData() {
        viewModelScope.launch {
            getSessionStateUseCase.getSessionState()
                .catch { e ->
                    Logger.e(e.stackTraceToString())
                    mutableUiState.update {
                        // catch ends the flow, so after an error no more session states arrive
                        // until onInitLoadData runs again.
                        it.copy(exception = e.toYiroException())
                    }
                }.collect { state ->
                    mutableUiState.update {
                        // Clearing exception here means each new session state hides an earlier
                        // error.
                        it.copy(sessionState = state, exception = null)
                    }
                }
        }
    }

    fun onLogout() {
        viewModelScope.launch {
            logoutUseCase.logout()
        }
    }

    fun onRefreshSession() {
        viewModelScope.launch {
            // Exceptions thrown by the flow go into uiState, unlike Error results, which are
            // handled below.
            fetchRefreshUseCase.fetch()
                .catch { e ->
                    Logger.e(e.stackTraceToString())
                    mutableUiState.update {
                        it.copy(exception = e.toYiroException())
                    }
                }.collect { result ->
                    when (result) {
                        is Result.Loading -> {}
                        is Result.Error -> {
                            // An Error result is only logged, not stored in uiState, and the
                            // session is still refreshed, just as on Success.
                            Logger.e(result.exception.stackTraceToString())
                            refreshSessionUseCase.refresh()
                        }
                        is Result.Success -> {
                            refreshSessionUseCase.refresh()
                        }
                    }
                }
        }
    }

    fun onUpdateCurrentRoute(value: String) {
        viewModelScope.launch {
            updateCurrentSectionUseCase.updateCurrentSection(value)
        }
    }
}

/*
 * Drives the login screen: one LoginState held in a MutableStateFlow is replaced by copies as the
 * user types a password, toggles the bottom modal or clears an error, and as use-case flows emit
 * Loading, Error or Success. onLoadInitData fills in the user's name. onValidateCredentials sends
 * the stored user id with the encrypted password, and on success logs in before calling the
 * caller's callback. Analytics builders get the login screen's names and the previous section set
 * before the event is sent.
 */
package biz.eltara.consultoras.yiro.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.di.MainDispatcher
import biz.eltara.consultoras.yiro.domain.usecase.auth.LoginUseCase
import biz.eltara.consultoras.yiro.domain.usecase.credentials.RequestValidateCredentialsUseCase
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.EncryptDataUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.FetchUserNameUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserIdUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.LoginState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    @MainDispatcher private val dispatcher: CoroutineDispatcher,
    private val fetchUserNameUseCase: FetchUserNameUseCase,
    private val validateCredentialsUseCase: RequestValidateCredentialsUseCase,
    private val encryptDataUseCase: EncryptDataUseCase,
    private val retrieveUserIdUseCase: RetrieveUserIdUseCase,
    private val onNavigationActivity: OnNavigationActivity,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    /**
     * Exposed read-only as uiState. Each handler replaces the value with a copy that changes only
     * the fields it names, so an exception stays set until cleanException runs, and the password
     * stays set across failed attempts.
     */
    val mutableUiState = MutableStateFlow(LoginState())
    val uiState: StateFlow<LoginState> = mutableUiState

    fun cleanException() {
        mutableUiState.value = mutableUiState.value.copy(
            exception = null
        )
    }

    fun onBackToApp() {
        // Passes -1 to the navigation callback and leaves the state unchanged.
        onNavigationActivity.onNavigateFinish(-1)
    }

    fun onLoadInitData() {
        // Runs on the injected main dispatcher. Each call starts another collector that lasts
        // while the flow emits or the ViewModel lives.
        viewModelScope.launch(dispatcher) {
            fetchUserNameUseCase.getUserName().collect { result ->
                mutableUiState.value = when (result) {
                    is Result.Error -> {
                        // nameUser keeps its previous value, so an earlier name survives a later
                        // error.
                        mutableUiState.value.copy(
                            isLoading = false,
                            exception = result.exception
                        )
                    }
                    Result.Loading -> {
                        mutableUiState.value.copy(
                            isLoading = true
                        )
                    }
                    is Result.Success -> {
                        mutableUiState.value.copy(
                            isLoading = false,
                            nameUser = result.data
                        )
                    }
                }

            }
        }
    }

    fun onUpdatePassword(value: String) {
        mutableUiState.value = mutableUiState.value.copy(
            password = value
        )
    }

    fun onUpdateShowModalBottom(value: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(
            showBottomModal = value
        )
    }

    fun onValidateCredentials(onSuccessProcess: () -> Unit) {
        // The request is built once, when the coroutine starts, so it holds the password as it was
        // then. A later onUpdatePassword does not change a request already sent.
        viewModelScope.launch {
            validateCredentialsUseCase.validateCredentials(
                ValidateCredentialsRequest(
                    userId = retrieveUserIdUseCase.getUserId(),
                    password = encryptDataUseCase.encryptData(mutableUiState.value.password)
                )
            ).collect { result ->
                when (result) {
                    is Result.Error -> {
                        mutableUiState.value = mutableUiState.value.copy(
                            isLoading = false,
                            exception = result.exception
                        )
                    }
                    Result.Loading -> {
                        mutableUiState.value = mutableUiState.value.copy(
                            isLoading = true
                        )
                    }
                    is Result.Success -> {
                        // login runs first and then the callback. isLoading stays true until both
                        // return, so the screen keeps showing loading through them.
                        loginUseCase.login()
                        onSuccessProcess()
                        mutableUiState.value = mutableUiState.value.copy(
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // Screen class and section both take sectionName. The previous section is read inside
            // the coroutine, so the caller's builder is changed after sendEvent has already
            // returned.
            builder.setScreenName(Screen.Login.screenName)
                .setScreenClass(Screen.Login.sectionName)
                .setSection(Screen.Login.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }

    }

}

/*
 * Drives the screen where a user sets a new password. The screen sends ConfirmPasswordIntent
 * values to handleIntent, which emits view states, sends navigation effects and writes the Compose
 * MutableState fields the screen reads. A fetch intent loads screen content from
 * ForgotPasswordUseCase and writes the intent's country and user id onto it. A password-change
 * intent first checks both fields, then builds either a legacy request or a token-based request.
 * Each request runs in viewModelScope, shows showLoader until the first response arrives, and
 * reports a failure through overlayVisibility plus a one-off message on uiEventFlow.
 */
package com.oblavan.onboarding.forgotpassword.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordNavEffect
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordUIIntent
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewState
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import secret.ConfirmPasswordInitialLoadingReducer
import secret.ConfirmPasswordLoadedLambda
import secret.OpenHomeScreenAction
import secret.OpenLoginScreenProvider2

/**
 * Hilt supplies the use case that provides screen content and password requests. The base class is
 * typed by this screen's intent, view state and navigation effect, and createInitialState and
 * handleIntent are its overrides.
 */
@HiltViewModel
class ConfirmPasswordViewModel @Inject constructor(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val confirmPasswordAnalyticsWrapper: AnalyticsWrapper,
) :
    BaseViewModel<ConfirmPasswordIntent, ConfirmPasswordViewState, ConfirmPasswordNavEffect>() {

    /**
     * Each flag pairs a private backing state with a public property typed MutableState rather
     * than State, so screen code can write these values as well as observe them.
     */
    private val _showLoader = mutableStateOf(false)
    val showLoader: MutableState<Boolean> = _showLoader

    private val _overlayVisibility = mutableStateOf(false)
    val overlayVisibility: MutableState<Boolean> = _overlayVisibility

    private val _errorVisibility = mutableStateOf(false)
    val errorVisibility: MutableState<Boolean> = _errorVisibility

    private val _newPasswordVisibility = mutableStateOf(false)
    val newPasswordVisibility: MutableState<Boolean> = _newPasswordVisibility

    private val _confirmPasswordVisibility = mutableStateOf(false)
    val confirmPasswordVisibility: MutableState<Boolean> = _confirmPasswordVisibility

    private val _newPasswordErrorVisibility = mutableStateOf(false)
    val newPasswordErrorVisibility: MutableState<Boolean> = _newPasswordErrorVisibility
    /**
     * An empty string means no message. It is filled with emptyFieldMessage when the new password
     * field is blank.
     */
    private val _newPasswordErrorMessage = mutableStateOf("")
    val newPasswordErrorMessage: MutableState<String> = _newPasswordErrorMessage

    private val _showNoInternet = mutableStateOf(false)
    val showNoInternet: MutableState<Boolean> = _showNoInternet
    private val _showNoService = mutableStateOf(false)
    val showNoService: MutableState<Boolean> = _showNoService

    private val _confirmPasswordErrorVisibility = mutableStateOf(false)
    val confirmPasswordErrorVisibility: MutableState<Boolean> = _confirmPasswordErrorVisibility
    /**
     * Holds emptyFieldMessage, passwordDoesNotMatchText, or an empty string when the confirm field
     * has no error.
     */
    private val _confirmPasswordErrorMessage = mutableStateOf("")
    val confirmPasswordErrorMessage: MutableState<String> = _confirmPasswordErrorMessage

    /**
     * Both start empty and are read when a password change is submitted. navigateFrom decides
     * which request type is built, so an empty value leads to the token-based branch, and token
     * goes into that request.
     */
    private var token: String = ""
    private var navigateFrom: String = ""

    /**
     * Created with default settings, so it has no replay: a message emitted while nothing collects
     * uiEventFlow is dropped. Internal visibility lets code in the same module emit to it
     * directly.
     */
    internal val mutableUiEventFlow = MutableSharedFlow<ConfirmPasswordUIIntent>()
    val uiEventFlow: SharedFlow<ConfirmPasswordUIIntent> = mutableUiEventFlow.asSharedFlow()

    /**
     * The screen stays in UnInitialized until a fetch or emitLoading emits another state.
     */
    override fun createInitialState(): ConfirmPasswordViewState {
        return ConfirmPasswordViewState(ConfirmPasswordViewStates.UnInitialized)
    }

    override fun handleIntent(intent: ConfirmPasswordIntent) {
        when (intent) {
            is ConfirmPasswordIntent.FetchConfirmPasswordScreenData -> {
                // The content model from the use case gets the intent's country and user id
                // written onto it. It is then wrapped in ConfirmPasswordLoadedLambda and emitted
                // as the new view state.
                forgotPasswordUseCase.getConfirmPasswordScreenContent().apply {
                    this.country = intent.country
                    this.userId = intent.userID
                    token = intent.token
                    navigateFrom = intent.navigateFrom
                }.run {
                    ConfirmPasswordLoadedLambda(this)
                }.also {
                    emitViewState(it)
                }
            }

            is ConfirmPasswordIntent.NavigateToLoginScreen -> {
                sendNavEffect(OpenLoginScreenProvider2)
            }

            is ConfirmPasswordIntent.NavigateToHomeScreen -> {
                sendNavEffect(OpenHomeScreenAction)
            }

            is ConfirmPasswordIntent.PerformPasswordChange -> {
                // The map keys are the two error-visibility states, so a single pass sets both
                // flags. For example, newPassword "" and confirmPassword "abc" map to true and
                // false. That shows the new-password error with emptyFieldMessage, clears the
                // confirm message, and returns before any request is sent.
                mapOf(
                    _newPasswordErrorVisibility to intent.newPassword.isEmpty(),
                    _confirmPasswordErrorVisibility to intent.confirmPassword.isEmpty()
                ).also { errorVisibilityMap ->
                    errorVisibilityMap.forEach { (visibility, value) ->
                        visibility.value = value
                    }
                }.also { errorVisibilityMap ->
                    _newPasswordErrorMessage.value = if (errorVisibilityMap[_newPasswordErrorVisibility] == true) {
                        intent.confirmPasswordScreenDataModel.emptyFieldMessage
                    } else {
                        ""
                    }
                    _confirmPasswordErrorMessage.value =
                        if (errorVisibilityMap[_confirmPasswordErrorVisibility] == true) {
                            intent.confirmPasswordScreenDataModel.emptyFieldMessage
                        } else {
                            ""
                        }
                }.also { errorVisibilityMap ->
                    // Stop here while any of the password fields is empty
                    if (errorVisibilityMap.isNotEmpty() && errorVisibilityMap.containsValue(
                            true
                        )
                    ) return
                }
                // Reached only when both fields are non-empty. Exact string equality decides
                // between sending a request and flagging a mismatch.
                if ((intent.newPassword == intent.confirmPassword)) {
                    // The route string picks the request shape. The legacy request carries the
                    // country id, the ISO code and both passwords but no token. The other request
                    // carries the ISO code, one password and the stored token.
                    if (navigateFrom == "terms_and_conditions_route") {
                        LegacyConfirmPasswordRequest(
                            intent.confirmPasswordScreenDataModel.userId,
                            CountryUtils.getSpecificCountryData(intent.confirmPasswordScreenDataModel.country).countryId,
                            CountryUtils.getSpecificCountryData(intent.confirmPasswordScreenDataModel.country).isoCode,
                            intent.newPassword,
                            intent.confirmPassword
                        ).run {
                            // On success this path navigates to the home screen instead of login.
                            performLegacyConfirmPassword(
                                this,
                                intent.confirmPasswordScreenDataModel,
                            )
                        }
                    } else {
                        ConfirmPasswordRequest(
                            intent.confirmPasswordScreenDataModel.userId,
                            CountryUtils.getSpecificCountryData(intent.confirmPasswordScreenDataModel.country).isoCode,
                            intent.newPassword,
                            token
                        ).run {
                            performConfirmPassword(
                                this,
                                intent.confirmPasswordScreenDataModel,
                            )
                        }
                    }
                } else {
                    // Only the confirm field is marked on a mismatch. The new-password error was
                    // already cleared by the empty-field step above.
                    _confirmPasswordErrorVisibility.value = true
                    _confirmPasswordErrorMessage.value =
                        intent.confirmPasswordScreenDataModel.passwordDoesNotMatchText
                }
            }
        }
    }

    private fun performConfirmPassword(
        confirmPasswordRequest: ConfirmPasswordRequest,
        confirmPasswordScreenDataModel: ConfirmPasswordScreenDataModel,
    ) {
        // Runs in viewModelScope, so the work is cancelled along with the view model. Only the
        // first value of the use case flow is awaited, and the loader is hidden as soon as that
        // value arrives.
        viewModelScope.launch {
            setProgressbarVisibility(true)
            val response = forgotPasswordUseCase.confirmPassword(confirmPasswordRequest).first()
            setProgressbarVisibility(false)
            // Success sends the user to login. Error shows the overlay with the server message.
            // Any other status leaves the screen unchanged.
            when (response.status) {
                DataStatus.Success -> sendNavEffect(OpenLoginScreenProvider2)
                DataStatus.Error -> showMessage(true, response.errorResponseModel.message)
                else -> Unit
            }
        }
    }

    private fun performLegacyConfirmPassword(
        legacyConfirmPasswordRequest: LegacyConfirmPasswordRequest,
        confirmPasswordScreenDataModel: ConfirmPasswordScreenDataModel,
    ) {
        // Same sequence as performConfirmPassword, but it sends the legacy request and navigates
        // home on success.
        viewModelScope.launch {
            setProgressbarVisibility(true)
            val response = forgotPasswordUseCase.confirmPassword(legacyConfirmPasswordRequest).first()
            setProgressbarVisibility(false)
            when (response.status) {
                DataStatus.Success -> sendNavEffect(OpenHomeScreenAction)
                DataStatus.Error -> showMessage(true, response.errorResponseModel.message)
                else -> Unit
            }
        }
    }

    private fun setProgressbarVisibility(visible: Boolean) {
        _showLoader.value = visible
    }

    /**
     * The overlay flag changes at once, while the message is emitted in its own coroutine because
     * emit on the shared flow can suspend.
     */
    private fun showMessage(showOverlay: Boolean, message: String) {
        _overlayVisibility.value = showOverlay
        viewModelScope.launch {
            mutableUiEventFlow.emit(ConfirmPasswordUIIntent.ShowMessage(message))
        }
    }

    /**
     * Lets the screen switch to the loading state on demand; handleIntent never emits this state
     * itself.
     */
    fun emitLoading(){
        emitViewState(ConfirmPasswordInitialLoadingReducer)
    }
}

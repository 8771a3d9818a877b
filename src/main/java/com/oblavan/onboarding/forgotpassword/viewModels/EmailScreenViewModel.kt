package com.oblavan.onboarding.forgotpassword.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenIntent
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenNavEffect
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewState
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewStates
import com.oblavan.onboarding.forgotpassword.intents.EmailUIIntent
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import secret.EmailScreenInitialLoadingReducer
import secret.LoadedEmailStateReducer
import secret.OpenLoginScreenProvider

@HiltViewModel
class EmailScreenViewModel @Inject constructor(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
) :
    BaseViewModel<EmailScreenIntent, EmailScreenViewState, EmailScreenNavEffect>() {

    /**
     * Public properties are typed MutableState rather than State, so screen code can write them
     * too.
     */
    private val _showLoader = mutableStateOf(false)
    val showLoader: MutableState<Boolean> = _showLoader
    private val _overlayVisibility = mutableStateOf(false)
    val overlayVisibility: MutableState<Boolean> = _overlayVisibility

    private val _showNoInternet = mutableStateOf(false)
    val showNoInternet: MutableState<Boolean> = _showNoInternet
    private val _showNoService = mutableStateOf(false)
    val showNoService: MutableState<Boolean> = _showNoService

    /**
     * Default settings mean there is no replay, so a message emitted while uiEventFlow has no
     * collector is lost.
     */
    private val mutableUiEventFlow = MutableSharedFlow<EmailUIIntent>()
    val uiEventFlow: SharedFlow<EmailUIIntent> = mutableUiEventFlow.asSharedFlow()
    private val _errorVisibility = mutableStateOf(false)
    val errorVisibility: MutableState<Boolean> = _errorVisibility

    /**
     * Read when a resend is requested. It is this field, not the model's emailValue, that goes
     * into the request, and it stays empty until it is assigned.
     */
    private var email = ""

    override fun createInitialState(): EmailScreenViewState {
        return EmailScreenViewState(EmailScreenViewStates.UnInitialized)
    }

    override fun handleIntent(intent: EmailScreenIntent) {
        when (intent) {
            is EmailScreenIntent.FetchEmailScreenData -> {
                // The content model is filled from the intent, then wrapped in
                // LoadedEmailStateReducer and emitted as the view state.
                forgotPasswordUseCase.getEmailScreenContent().apply {
                    email = intent.email
                    this.country = intent.country
                    this.emailValue = intent.emailObfuscated
                    this.userId = intent.userId
                }.run {
                    LoadedEmailStateReducer(this)
                }.also {
                    emitViewState(it)
                }
            }

            is EmailScreenIntent.NavigateToLoginScreen -> {
                sendNavEffect(OpenLoginScreenProvider)
            }

            is EmailScreenIntent.ResendInstructionToEmail -> {
                // The ISO code is looked up from the model's country. The success text also comes
                // from the model, so the confirmation shown is the screen's own
                // messageForwardedText.
                SendCodeViaEmailRequest(
                    CountryUtils.getSpecificCountryData(intent.emailScreenDataModel.country).isoCode,
                    email,
                    intent.emailScreenDataModel.userId
                ).run {
                    performSendOtpViaEmailOperation(
                        this,
                        intent.emailScreenDataModel.messageForwardedText
                    )
                }
            }
        }
    }

    private fun performSendOtpViaEmailOperation(
        sendCodeViaEmailRequest: SendCodeViaEmailRequest,
        messageForwardedText: String,
    ) {
        // Shows the loader, waits only for the first value of the use case flow, then hides the
        // loader before acting on the status.
        viewModelScope.launch {
            setProgressbarVisibility(true)
            val response = forgotPasswordUseCase.sendCodeViaEmail(sendCodeViaEmailRequest).first()
            setProgressbarVisibility(false)
            // Success shows messageForwardedText with the overlay off. Error turns the overlay on
            // and shows the server message. Other statuses do nothing.
            when (response.status) {
                DataStatus.Success -> showMessage(false, messageForwardedText)
                DataStatus.Error -> showMessage(true, response.errorResponseModel.message)
                else -> Unit
            }
        }
    }

    private fun setProgressbarVisibility(visible: Boolean) {
        _showLoader.value = visible
    }

    /**
     * The overlay flag is set right away, and the message is emitted in a separate coroutine
     * because emit can suspend.
     */
    private fun showMessage(showOverlay: Boolean, message: String) {
        _overlayVisibility.value = showOverlay
        viewModelScope.launch {
            mutableUiEventFlow.emit(EmailUIIntent.ShowMessage(message))
        }
    }

    /**
     * Lets the screen switch to the loading state on demand; handleIntent never emits it itself.
     */
    fun emitLoading() {
        emitViewState(EmailScreenInitialLoadingReducer)
    }
}

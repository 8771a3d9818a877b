/*
 * Runs the forgot-password verification screen by reacting to each intent passed to handleIntent.
 * FetchVerificationScreenData builds the screen content from the use case and country data and
 * emits it as a loaded state. The send intents log an analytics event and launch a coroutine that
 * requests a code by SMS or email. The close and navigate intents turn into navigation effects.
 * The phone and email fields are filled only by the fetch intent, so it must run before either
 * send intent, or the requests carry empty strings.
 */
package com.oblavan.onboarding.forgotpassword.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CountryUtils.getSpecificCountryData
import com.oblavan.core.base.BaseViewModel
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationNavEffect
import com.oblavan.onboarding.forgotpassword.intents.VerificationUIIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewState
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates
import com.oblavan.onboarding.forgotpassword.models.CallDetailsModel
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import secret.CloseVerificationEffectProvider
import secret.NavigateToOtpMapper
import secret.runSendCodeViaEmail
import secret.SendCodeViaSmsTask
import secret.showMessageEffect
import secret.VerificationIntentToEffect
import secret.VerificationLoadedStateReducer
import secret.VerificationLoadingReducer

@HiltViewModel
class VerificationViewModel @Inject constructor(
    internal val forgotPasswordUseCase: ForgotPasswordUseCase, verificationAnalyticsWrapper: AnalyticsWrapper,
) :
    BaseViewModel<VerificationIntent, VerificationViewState, VerificationNavEffect>() {

    private val analyticsWrapper: AnalyticsWrapper = verificationAnalyticsWrapper
    /**
     * Compose state read by the screen; the card flags start visible and are cleared only by the
     * fetch intent.
     */
    val showLoader = mutableStateOf(false)
    val errorVisibility = mutableStateOf(false)
    val smsCardVisibility = mutableStateOf(true)
    val emailCardVisibility = mutableStateOf(true)
    val showNoInternet = mutableStateOf(false)
    val showNoService = mutableStateOf(false)

    /**
     * Created with no replay or buffer, so an emit waits for current collectors and an event sent
     * while nothing collects is lost.
     */
    internal val uiEventMutableFlow = MutableSharedFlow<VerificationUIIntent>()
    val uiEventFlow: SharedFlow<VerificationUIIntent> = uiEventMutableFlow.asSharedFlow()

    /**
     * Stays empty until FetchVerificationScreenData stores the value from the intent.
     */
    private var phone = ""
    internal var phoneObfuscated = ""

    private var email = ""
    internal var emailObfuscated = ""

    override fun createInitialState(): VerificationViewState {
        return VerificationViewState(verificationViewState = VerificationViewStates.UnInitialized)
    }

    override fun handleIntent(intent: VerificationIntent) {
        when (intent) {
            is VerificationIntent.FetchVerificationScreenData -> {
                // The model from the use case is filled in below and then emitted as the loaded
                // state.
                val dataModel = forgotPasswordUseCase.getChooseVerificationScreenContent()
                phone = intent.phone
                phoneObfuscated = intent.phoneObfuscated
                email = intent.email
                emailObfuscated = intent.emailObfuscated

                // The value "no_country" hides the SMS card; once hidden, neither check in this
                // method shows it again.
                if (phone == "no_country") {
                    smsCardVisibility.value = false
                }

                if (email == "no_country") {
                    emailCardVisibility.value = false
                }
                dataModel.smsValue = intent.phoneObfuscated
                dataModel.emailValue = intent.emailObfuscated
                dataModel.country = intent.country
                dataModel.userId = intent.userId

                // When the country has no contactUs data, every call-card label becomes empty and
                // the contact list stays empty.
                val contactUs = getSpecificCountryData(intent.country).contactUs
                dataModel.callCardLabel = getValueOrEmpty(contactUs?.title)

                val listContacts = mutableListOf<CallDetailsModel>()
                // Each contact keeps its order and becomes one CallDetailsModel, with null fields
                // turned into empty strings.
                contactUs?.contacts?.forEach {
                    listContacts.add(
                        CallDetailsModel(
                            getValueOrEmpty(it.key),
                            getValueOrEmpty(it.value),
                            getValueOrEmpty(it.desc)
                        )
                    )
                }

                dataModel.callCardContentList = listContacts
                dataModel.callCardFooterLabel = getValueOrEmpty(contactUs?.timings?.value)
                dataModel.callCardFooterKeyLabel = getValueOrEmpty(contactUs?.timings?.key)
                // Every field is set before this point, so the screen gets the model fully built.
                emitViewState(VerificationLoadedStateReducer(dataModel))
            }

            is VerificationIntent.SendOtpToPhone -> {
                // Only interpolated into the analytics label; the email branch writes its label in
                // full instead.
                val verificationMode = "SMS"
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "login :: recovery",
                    "olvide contrasena :: $verificationMode"
                )

                // The country ISO code and user id come from the intent's model, but the phone
                // number is the one stored by the fetch intent.
                val sendCodeViaSmsRequest = SendCodeViaSmsRequest(
                    getSpecificCountryData(intent.verificationScreenDataModel.country).isoCode,
                    phone,
                    intent.verificationScreenDataModel.userId
                )

                // The task object is passed as the coroutine body, so it runs in viewModelScope
                // and is cancelled when the ViewModel is cleared.
                viewModelScope.launch(block = SendCodeViaSmsTask(
                    this,
                    sendCodeViaSmsRequest,
                    intent.verificationScreenDataModel.country
                ))
            }

            is VerificationIntent.SendOtpToEmail -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "login :: recovery",
                    "olvide contrasena :: email"
                )

                // Like the SMS request, this uses the email stored by the fetch intent, not a
                // value from this intent.
                val sendCodeViaEmailRequest = SendCodeViaEmailRequest(
                    getSpecificCountryData(intent.verificationScreenDataModel.country).isoCode,
                    email,
                    intent.verificationScreenDataModel.userId
                )

                // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
                viewModelScope.launch {
                    runSendCodeViaEmail(
                        this@VerificationViewModel,
                        sendCodeViaEmailRequest,
                        intent.verificationScreenDataModel.country
                    )
                }

            }

            is VerificationIntent.CloseVerificationScreen -> {
                // Closing the screen takes no data from the intent and sends the same effect every
                // time.
                sendNavEffect(
                    CloseVerificationEffectProvider
                )
            }

            is VerificationIntent.NavigateToOtpScreen -> {
                // The whole intent is passed on, so the effect is built from whatever data that
                // intent carries.
                sendNavEffect(
                NavigateToOtpMapper(intent))
            }

            is VerificationIntent.NavigateToEmailScreen -> {
                sendNavEffect(VerificationIntentToEffect(
                    intent))
            }
        }
    }

    // Shows or hides the error and publishes the message as a UI event
    internal fun setErrorMessage(isVisible: Boolean, message: String) {
        errorVisibility.value = isVisible
        viewModelScope.launch { showMessageEffect(this@VerificationViewModel, message) }
    }

    /**
     * Only sets the Compose loader flag; it emits no view state.
     */
    internal fun setProgressbarVisibility(isVisible: Boolean) {
        showLoader.value = isVisible
    }

    /**
     * Replaces the current view state with the loading state, unlike setProgressbarVisibility.
     */
    fun emitLoading() {
        emitViewState(
            VerificationLoadingReducer
        )
    }
}

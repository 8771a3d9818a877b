/*
 * Runs the change-PIN screen of card configuration by turning the emissions of the OTP,
 * phone-number and change-PIN use cases into two state flows. One flow holds the PIN form and its
 * result bottom sheet; the other holds the OTP entry sheet. The expected order of calls is
 * onInitScreen, then the PIN setters as the user types, then onSendOtp, then onValidateOtp. A
 * successful validation itself starts fetchChangePin, which sends the stored confirmation PIN.
 * Error and success results show a sheet for a fixed delay and then hide it. sendEvent tags
 * analytics events with this screen's names.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.changepin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchChangePinUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.state.ChangePinState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.parseBackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import biz.eltara.consultoras.yiro.util.logErrorStackTrace

/**
 * Each public action launches in viewModelScope, so a collection in progress is cancelled when the
 * ViewModel is cleared, including any pending delay.
 */
@HiltViewModel
class ChangePinViewModel @Inject constructor(
    private val logger: ILogger,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val retrievePhoneNumberUseCase: RetrievePhoneNumberUseCase,
    private val fetchChangePinUseCase: FetchChangePinUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    private val mutablePinState: MutableStateFlow<ChangePinState> = MutableStateFlow(ChangePinState())
    /**
     * The getter returns the same MutableStateFlow object, so writes through mutablePinState and
     * reads through uiState always see one shared value.
     */
    private val uiStateFlow: MutableStateFlow<ChangePinState> get() = mutablePinState

    private val mutableOtpState: MutableStateFlow<OtpState> = MutableStateFlow(OtpState())
    private val uiOtpStateFlow: MutableStateFlow<OtpState> get() = mutableOtpState

    /**
     * Both public properties are typed as StateFlow, so callers outside this class can only read
     * them and all changes go through the methods below.
     */
    val uiOtpState: StateFlow<OtpState>
        get() = uiOtpStateFlow

    val uiState: StateFlow<ChangePinState>
        get() = uiStateFlow

    /**
     * Always stops the loading state and shows the PIN bottom sheet. With isSend true it also
     * clears any typed code and opens the OTP sheet; with false it closes the OTP sheet.
     */
    fun handleSuccessSendOtp(isSend: Boolean) {
        mutablePinState.update { state ->
            state.copy(isLoading = false, isShowingBottomSheet = true)
        }
        if (isSend) {
            mutableOtpState.update { state ->
                state.copy(otpCode = "", isShowingOtpBottomSheet = true)
            }
        } else {
            mutableOtpState.update { state ->
                state.copy(isShowingOtpBottomSheet = false)
            }
        }
    }

    /**
     * Every emitted phone number replaces phoneNumber. Each call starts a new collector, so
     * calling this twice leaves two collectors running.
     */
    fun onInitScreen() {
        viewModelScope.launch {
            retrievePhoneNumberUseCase
                .retrieve()
                .collect {
                    mutablePinState.update { state ->
                        state.copy(phoneNumber = it)
                    }
                }
        }
    }

    fun onSaveConfirmationPin(value: String) {
        mutablePinState.update { state ->
            state.copy(newPinConfirmation = value)
        }
    }

    /**
     * These setters only store text. newPin is not compared with the confirmation here, and
     * fetchChangePin sends only newPinConfirmation.
     */
    fun onSaveNewPin(value: String) {
        mutablePinState.update { state ->
            state.copy(newPin = value)
        }
    }

    fun onSendOtp(isSend: Boolean) {
        viewModelScope.launch {
            requestOtpUseCase
                .sendOtp(OtpProcessCode.CHANGE_PHY_CARD_PIN)
                .collect {
                    when (it) {
                        // A new request hides the previous sheet and resets pinChanged. It also
                        // clears the OTP exception so an old error is not shown while the code is
                        // being sent.
                        Result.Loading -> {
                            mutablePinState.update { state ->
                                state.copy(isLoading = true, isShowingBottomSheet = false, pinChanged = false)
                            }
                            mutableOtpState.update { state ->
                                state.copy(exception = null)
                            }
                        }
                        is Result.Error -> {
                            it.logErrorStackTrace(logger)
                            mutablePinState.update { state ->
                                state.copy(isLoading = false, exception = it.exception, isShowingBottomSheet = true)
                            }
                            // The collector suspends here, so the error sheet stays visible for 3
                            // seconds before both the exception and the sheet are cleared.
                            delay(3000.toLong())
                            mutablePinState.update { state ->
                                state.copy(exception = null, isShowingBottomSheet = false)
                            }
                        }
                        is Result.Success -> {
                            handleSuccessSendOtp(isSend)
                            // After 2 seconds the OTP sheet is opened with an empty code, whatever
                            // isSend was. With isSend false, the sheet is hidden by
                            // handleSuccessSendOtp and then reopened here.
                            delay(2000.toLong())
                            mutableOtpState.update { state ->
                                state.copy(otpCode = "", isShowingOtpBottomSheet = true)
                            }
                        }
                    }
                }
        }
    }

    /**
     * The PIN is read once, when this method is called. Typing into the confirmation field
     * afterwards does not change the value that is sent.
     */
    fun fetchChangePin() {
        viewModelScope.launch {
            fetchChangePinUseCase
                .changePin(uiState.value.newPinConfirmation)
                .collect {
                    when (it) {
                        is Result.Loading -> {
                            mutablePinState.value = uiState.value.copy(isLoading = true)
                        }
                        is Result.Error -> {
                            it.logErrorStackTrace(logger)
                            mutablePinState.value =
                                uiState.value.copy(isLoading = false, exception = it.exception, isShowingBottomSheet = true)
                            delay(3000)
                            mutablePinState.value = uiState.value.copy(exception = null, isShowingBottomSheet = false)
                        }
                        is Result.Success -> {
                            // A successful change closes the OTP sheet and shows the result sheet
                            // with pinChanged true for 3 seconds. The sheet is then hidden, but
                            // pinChanged stays true until the next onSendOtp Loading.
                            mutableOtpState.value = mutableOtpState.value.copy(isShowingOtpBottomSheet = false)
                            mutablePinState.value =
                                uiState.value.copy(isLoading = false, isShowingBottomSheet = true, pinChanged = true)
                            delay(3000)
                            mutablePinState.value = uiState.value.copy(isShowingBottomSheet = false)
                        }
                    }
                }
        }
    }

    /**
     * The code is stored before validation starts, so the OTP state already holds the entered
     * digits while isOtpLoading is true.
     */
    fun onValidateOtp(value: String) {
        saveOtp(value)
        viewModelScope.launch {
            validateOtpUseCase
                .validateOtp(value, OtpProcessCode.CHANGE_PHY_CARD_PIN)
                .collect {
                    when (it) {
                        Result.Loading -> {
                            mutableOtpState.update { state ->
                                state.copy(isOtpLoading = true, exception = null)
                            }
                        }
                        is Result.Error -> {
                            it.logErrorStackTrace(logger)
                            // On failure the OTP sheet stays open with isOtpValid false and the
                            // exception set. No PIN change is attempted.
                            mutableOtpState.update { state ->
                                state.copy(isOtpLoading = false, isOtpValid = false, exception = it.exception)
                            }
                        }
                        is Result.Success -> {
                            mutableOtpState.update { state ->
                                state.copy(isOtpLoading = false, isOtpValid = true)
                            }
                            mutablePinState.update { state ->
                                state.copy(isShowingBottomSheet = false)
                            }
                            // The PIN change starts only here, after the OTP has been accepted, so
                            // fetchChangePin runs as its own coroutine after the PIN sheet is
                            // hidden.
                            fetchChangePin()
                        }
                    }
                }
        }
    }

    fun saveOtp(value: String) {
        mutableOtpState.update { state ->
            state.copy(otpCode = value)
        }
    }

    /**
     * The screen class and the section both get the section name with the parseBackEvent suffix of
     * backEvent. The previous section comes from the use case.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, backEvent: String? = null) {
        viewModelScope.launch {
            builder
                .setScreenName(Screen.ChangePinCard.screenName)
                .setScreenClass(Screen.ChangePinCard.sectionName + backEvent.parseBackEvent())
                .setSection(Screen.ChangePinCard.sectionName + backEvent.parseBackEvent())
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            // The destination page is set only for back events. It uses the same previous-section
            // value, fetched again by a second call.
            if (backEvent != null) builder.setDestinationPage(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

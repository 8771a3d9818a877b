/*
 * Runs a change-password flow that is confirmed by a one-time code. The user's current password,
 * new password and validity flag are stored, an OTP is requested and validated, and a successful
 * validation submits the password change. Two state flows are exposed: one for the password screen
 * (loading, bottom sheet, result, error) and one for the OTP sheet. Each step collects a use-case
 * flow in viewModelScope and maps Loading, Success and Error into state copies, with result sheets
 * hidden again after a fixed delay. The passwords must be saved before validation succeeds,
 * because fetchChangePassword reads them from uiState at that moment.
 */
package biz.eltara.consultoras.yiro.ui.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.password.FetchChangePasswordUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.state.ChangePasswordState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ILogger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import biz.eltara.consultoras.yiro.util.logErrorStackTrace
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val logger: ILogger,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val retrievePhoneNumberUseCase: RetrievePhoneNumberUseCase,
    private val fetchChangePasswordUseCase: FetchChangePasswordUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {
    /**
     * Mutable backing state for the password screen, exposed read-only through uiState.
     */
    private val _changePasswordStateFlow = MutableStateFlow(ChangePasswordState())
    /**
     * Mutable backing state for the OTP bottom sheet, exposed read-only through uiOtpState.
     */
    private val _otpStateFlow = MutableStateFlow(OtpState())

    val uiOtpState: StateFlow<OtpState> = _otpStateFlow
    val uiState: StateFlow<ChangePasswordState> = _changePasswordStateFlow
    
    /**
     * Ends the send loading state and shows the screen's bottom sheet. When isSend is true it also
     * clears any old code and opens the OTP sheet; otherwise the OTP sheet is closed.
     */
    fun handleSuccessSendOtp(isSend: Boolean) {
        _changePasswordStateFlow.update { it.copy(isLoading = false, isShowingBottomSheet = true) }
        if (isSend)
            _otpStateFlow.update { it.copy(otpCode = "", isShowingOtpBottomSheet = true) }
        else
            _otpStateFlow.update { it.copy(isShowingOtpBottomSheet = false) }
    }

    fun onInitScreen() {
        viewModelScope.launch {
            // Each phone number the use case emits replaces the one in state, for as long as the
            // flow keeps emitting.
            retrievePhoneNumberUseCase.retrieve().collect { phoneNumber ->
                _changePasswordStateFlow.update { it.copy(phoneNumber = phoneNumber) }
            }
        }
    }

    fun onPasswordComponentValid(value: Boolean) {
        _changePasswordStateFlow.update { it.copy(isPasswordComponentValid = value) }
    }

    fun onSaveCurrentPassword(value: String) {
        _changePasswordStateFlow.update { it.copy(currentPassword = value) }
    }

    fun onSaveNewPassword(value: String) {
        _changePasswordStateFlow.update { it.copy(newPassword = value) }
    }

    fun onSendOtp(isSend: Boolean) {
        viewModelScope.launch {
            // Every emission of the request flow is mapped to state, using the change-password
            // process code.
            requestOtpUseCase.sendOtp(OtpProcessCode.CHANGE_PASSWORD_OTP).collect { result ->
                when (result) {
                    Result.Loading -> {
                        // Starting a send resets passwordChanged, so a success from an earlier run
                        // does not stay on screen.
                        _changePasswordStateFlow.update { it.copy(isLoading = true, isShowingBottomSheet = false, passwordChanged = false) }
                        _otpStateFlow.update { it.copy(exception = null) }
                    }
                    is Result.Success -> {
                        handleSuccessSendOtp(isSend)
                        // After two seconds the OTP sheet is opened with an empty code whatever
                        // isSend was. With isSend false, the sheet therefore stays closed only for
                        // that delay.
                        delay(2000)
                        _otpStateFlow.update { it.copy(otpCode = "", isShowingOtpBottomSheet = true) }
                    }
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        _changePasswordStateFlow.update { it.copy(isLoading = false, exception = result.exception, isShowingBottomSheet = true) }
                        // The error sheet stays visible for three seconds, then the exception is
                        // cleared and the sheet hidden.
                        delay(3000)
                        _changePasswordStateFlow.update { it.copy(exception = null, isShowingBottomSheet = false) }
                    }
                }
            }
        }
    }

    fun saveOtp(value: String) {
        _otpStateFlow.update { it.copy(otpCode = value) }
    }

    fun onValidateOtp(value: String) {
        // Stores the entered code before validation starts, so state reflects it while the request
        // is running.
        saveOtp(value)
        viewModelScope.launch {
            validateOtpUseCase.validateOtp(value, OtpProcessCode.CHANGE_PASSWORD_OTP).collect { result ->
                when (result) {
                    // Clears any earlier OTP error while validation is loading.
                    Result.Loading -> _otpStateFlow.update { it.copy(isOtpLoading = true, exception = null) }
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        // A rejected code marks the OTP invalid, closes the OTP sheet and keeps
                        // the exception for display.
                        _otpStateFlow.update {
                            it.copy(
                                isOtpLoading = false,
                                isOtpValid = false,
                                isShowingOtpBottomSheet = false,
                                exception = result.exception
                            )
                        }
                    }
                    is Result.Success -> {
                        _otpStateFlow.update { it.copy(isOtpLoading = false, isOtpValid = true, exception = null) }
                        _changePasswordStateFlow.update { it.copy(isShowingBottomSheet = false) }
                        // A valid code chains straight into the password change, which runs in its
                        // own coroutine.
                        fetchChangePassword()
                    }
                }
            }
        }
    }

    fun fetchChangePassword() {
        viewModelScope.launch {
            // Both passwords are read once, when the flow is created; edits made after this do not
            // affect the request.
            fetchChangePasswordUseCase.change(uiState.value.currentPassword, uiState.value.newPassword).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _changePasswordStateFlow.value = uiState.value.copy(isLoading = true)
                    }
                    is Result.Success -> {
                        // On success the OTP sheet is closed and passwordChanged is set, so the
                        // bottom sheet shows the success result.
                        _otpStateFlow.value = _otpStateFlow.value.copy(isShowingOtpBottomSheet = false)
                        _changePasswordStateFlow.value = uiState.value.copy(isLoading = false, isShowingBottomSheet = true, passwordChanged = true)
                        // The success sheet is hidden after three seconds, while passwordChanged
                        // stays true until the next send.
                        delay(3000)
                        _changePasswordStateFlow.value = uiState.value.copy(isShowingBottomSheet = false)
                    }
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        // Shows the failure in the bottom sheet, then clears it after the same
                        // three-second delay.
                        _changePasswordStateFlow.value = uiState.value.copy(
                            isLoading = false,
                            exception = result.exception,
                            isShowingBottomSheet = true
                        )
                        delay(3000)
                        _changePasswordStateFlow.value = uiState.value.copy(
                            exception = null,
                            isShowingBottomSheet = false
                        )
                    }
                }
            }
        }
    }


    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // Fills the caller's builder in place with this screen's name, class, section and the
            // previous section, then sends the built event.
            builder.setScreenName(Screen.ChangePassword.screenName)
                .setScreenClass(Screen.ChangePassword.sectionName)
                .setSection(Screen.ChangePassword.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

package biz.eltara.consultoras.yiro.ui.recoverpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.password.RecoverPasswordUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserDetailsUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.state.ForgotPasswordOtpState
import biz.eltara.consultoras.yiro.model.state.ForgotPasswordState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.logErrorStackTrace
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Password recovery in two steps: an OTP sent to the user's phone (ForgotPasswordOTPRoute, state in
 * uiState), then the new password (ForgotPasswordRoute, state in uiForgotState). The code is sent
 * and checked under CHANGE_PASSWORD_OTP.
 */
@HiltViewModel
class RecoverPasswordViewModel @Inject constructor(
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val retrieveUserDetailsUseCase: RetrieveUserDetailsUseCase,
    private val recoverPasswordUseCase: RecoverPasswordUseCase,
    private val decryptDataUseCase: DecryptDataUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val logger: ILogger
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ForgotPasswordOtpState())
    /** State of the OTP step. */
    val uiState: StateFlow<ForgotPasswordOtpState> = mutableUiState

    private val mutableForgotState = MutableStateFlow(ForgotPasswordState())
    /** State of the new-password step. */
    val uiForgotState: StateFlow<ForgotPasswordState> = mutableForgotState

    /**
     * Reads the user's phone number for the subtitle, then sends the first code.
     */
    fun initData() {
        viewModelScope.launch {
            retrieveUserDetailsUseCase.userDetails().collect { result ->
                if (result is Result.Success) {
                    val phone = decryptDataUseCase.decryptedData(result.data.phoneNumber)
                    mutableUiState.update { it.copy(phoneNumberUser = phone) }
                }
            }
        }
        sendOtpCode()
    }

    /**
     * Sends (or resends) the code. Once sent, the resend countdown runs; an error shows in the
     * sheet for 3 seconds.
     */
    fun sendOtpCode() {
        viewModelScope.launch {
            requestOtpUseCase.sendOtp(OtpProcessCode.CHANGE_PASSWORD_OTP).collect { result ->
                when (result) {
                    Result.Loading -> mutableUiState.update { it.copy(isLoading = true) }
                    is Result.Success -> mutableUiState.update {
                        it.copy(isLoading = false, otpCode = "", isShowCounterDown = true)
                    }
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        mutableUiState.update {
                            it.copy(isLoading = false, exception = result.exception, isShowingBottomSheet = true)
                        }
                        delay(3000)
                        mutableUiState.update { it.copy(exception = null, isShowingBottomSheet = false) }
                    }
                }
            }
        }
    }

    /** Whether the typed code is complete; it enables Continue. */
    fun updateIsValid(isValid: Boolean) {
        mutableUiState.update { it.copy(isOtpValid = isValid) }
    }

    /** Keeps the typed code for onValidateOtp. */
    fun otpCode(value: String) {
        mutableUiState.update { it.copy(otpCode = value) }
    }

    /**
     * Checks the stored code and calls onSuccess only when the backend accepts it.
     */
    fun onValidateOtp(onSuccess: () -> Unit) {
        viewModelScope.launch {
            validateOtpUseCase.validateOtp(uiState.value.otpCode, OtpProcessCode.CHANGE_PASSWORD_OTP).collect { result ->
                when (result) {
                    Result.Loading -> mutableUiState.update { it.copy(isLoading = true) }
                    is Result.Success -> {
                        mutableUiState.update { it.copy(isLoading = false) }
                        onSuccess()
                    }
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        mutableUiState.update {
                            it.copy(isLoading = false, exception = result.exception, isShowingBottomSheet = true)
                        }
                        delay(3000)
                        mutableUiState.update { it.copy(exception = null, isShowingBottomSheet = false) }
                    }
                }
            }
        }
    }

    /** Keeps the new password typed on the final step. */
    fun onUpdatePasswordChange(password: String) {
        mutableForgotState.update { it.copy(passwordUpdate = password) }
    }

    /**
     * Saves the new password; once the backend accepts it, the success sheet shows for 3 seconds,
     * then onSuccess is called.
     */
    fun onChangePassword(onSuccess: () -> Unit) {
        viewModelScope.launch {
            recoverPasswordUseCase.recover(uiForgotState.value.passwordUpdate).collect { result ->
                when (result) {
                    Result.Loading -> mutableForgotState.update { it.copy(isLoading = true) }
                    is Result.Success -> {
                        // The screen's sheet without an exception is the "password updated" one.
                        mutableForgotState.update { it.copy(isLoading = false, isShowingBottomSheet = true) }
                        delay(3000)
                        mutableForgotState.update { it.copy(isShowingBottomSheet = false) }
                        onSuccess()
                    }
                    is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        mutableForgotState.update {
                            it.copy(isLoading = false, exception = result.exception, isShowingBottomSheet = true)
                        }
                        delay(3000)
                        mutableForgotState.update { it.copy(exception = null, isShowingBottomSheet = false) }
                    }
                }
            }
        }
    }

    /**
     * isOtpStep picks the screen the event belongs to: the OTP step or the final step.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, isOtpStep: Boolean) {
        viewModelScope.launch {
            val screen = if (isOtpStep) Screen.RecoverPasswordOtp else Screen.RecoverPasswordFinal
            builder
                .setScreenName(screen.screenName)
                .setScreenClass(screen.sectionName)
                .setSection(screen.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

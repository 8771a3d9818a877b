/*
 * Drives the onboarding screen where the user enters a one-time code. On creation it combines the
 * stored consultant with a code request, to fill the phone number and the loading flag. The user
 * then edits the code through onUpdateForm and submits it with validateOtp, or asks for a new code
 * with resendOtp. Every path writes to one MutableStateFlow, exposed read-only as uiState. Errors
 * and resend confirmations are shown through the exception and isShowingBottomSheet fields, set
 * together and cleared together three seconds later by a delay inside the same coroutine.
 */
package biz.eltara.consultoras.yiro.ui.registry.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveConsultantUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpOnboardingUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpOnboardingUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.CodeValidationState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ERROR_FAILED_SEND_OTP
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.YiroException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CodeValidationViewModel @Inject constructor(
    private val requestOtpOnboardingUseCase: RequestOtpOnboardingUseCase,
    private val retrieveConsultantUseCase: RetrieveConsultantUseCase,
    private val validateOtpOnboardingUseCase: ValidateOtpOnboardingUseCase,
    private val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
) : ViewModel() {
    /**
     * Single source of screen state; the init collector and every public method overwrite or
     * update it.
     */
    private val mutableUiState = MutableStateFlow(CodeValidationState())
    val uiState: StateFlow<CodeValidationState> = mutableUiState

    init {
        viewModelScope.launch {
            // combine emits only after both flows have emitted once, then again on each new value
            // from either, so isLoading stays true until the request reports Success.
            retrieveConsultantUseCase.retrieveData().combine(
                requestOtpOnboardingUseCase.request(),
            ) { consultant, result ->
                if (result is Result.Error) {
                    // Throwing ends the combined upstream and hands control to catch, so no later
                    // consultant or request values are observed after an error.
                    throw result.exception
                }
                // Copying the current value keeps fields such as otpValue that the user may
                // already have changed.
                mutableUiState.value.copy(
                    isLoading = result !is Result.Success,
                    phoneNumber = consultant?.phoneNumber ?: ""
                )
            }.catch { cause ->
                logger.e("Combine catch emitted! ${cause.stackTraceToString()}")
                // Show the error for a few seconds, then clear it
                emit(
                    mutableUiState.value.copy(
                        isLoading = false,
                        exception = YiroException(ERROR_FAILED_SEND_OTP, cause = cause),
                        isShowingBottomSheet = true
                    )
                )
                // The catch block's emissions reach the collector below, so the error sheet stays
                // in the state for three seconds before the second emission clears it.
                delay(3000)
                emit(
                    mutableUiState.value.copy(
                        isLoading = false,
                        exception = null,
                        isShowingBottomSheet = false
                    )
                )
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(20000),
                CodeValidationState(isLoading = true)
            ).collect {
                mutableUiState.value = it
            }
        }
    }

    fun onUpdateForm(value: String) {
        // update applies the copy atomically, so a concurrent write to another field is not lost.
        mutableUiState.update { it.copy(otpValue = value) }
    }

    fun resendOtp() {
        viewModelScope.launch {
            // Each call launches its own collector of a new request, and the Loading branch
            // empties any partly typed code.
            requestOtpOnboardingUseCase.request().collect { result ->
                when (result) {
                    is Result.Loading -> mutableUiState.value = uiState.value.copy(
                        isLoading = true,
                        otpValue = ""
                    )

                    is Result.Success -> {
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                otpValue = "",
                                isShowingBottomSheet = true
                            )
                        }
                        // The delay suspends this collector, so the confirmation sheet stays
                        // visible for three seconds before only that flag is reset.
                        delay(3000)
                        mutableUiState.update { it.copy(isShowingBottomSheet = false) }
                    }

                    is Result.Error -> {
                        // The full stack trace is logged before the exception is placed in state
                        // for the sheet.
                        logger.e("Error: resendOtp ${result.exception.stackTraceToString()}")
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                exception = result.exception,
                                otpValue = "",
                                isShowingBottomSheet = true
                            )
                        }
                        delay(3000)
                        mutableUiState.update {
                            it.copy(
                                exception = null,
                                isShowingBottomSheet = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The builder is filled with this screen's name, class and section, plus the previous section
     * obtained inside the coroutine, before the built event is sent.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            builder
                .setScreenName(Screen.CodeValidation.screenName)
                .setScreenClass(Screen.CodeValidation.sectionName)
                .setSection(Screen.CodeValidation.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }

    fun validateOtp(onOtpValidated: (Boolean) -> Unit) {
        viewModelScope.launch {
            validateOtpOnboardingUseCase.validate(uiState.value.otpValue).collect { result ->
                when (result) {
                    is Result.Loading -> mutableUiState.value = uiState.value.copy(isLoading = true)
                    is Result.Success -> {
                        mutableUiState.update { it.copy(isLoading = false, otpValue = "") }
                        // The code is cleared before the callback runs, so the field is already
                        // empty when the caller reacts to the Boolean in result.data.
                        onOtpValidated(result.data)
                    }

                    is Result.Error -> {
                        logger.e("Error: validateOtp ${result.exception.stackTraceToString()}")
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                exception = result.exception,
                                otpValue = "",
                                isShowingBottomSheet = true
                            )
                        }
                        // Same pattern as in resendOtp: the error and sheet stay for three
                        // seconds, then both are cleared while isLoading stays false.
                        delay(3000)
                        mutableUiState.update {
                            it.copy(
                                exception = null,
                                isShowingBottomSheet = false
                            )
                        }
                    }
                }
            }
        }
    }
}

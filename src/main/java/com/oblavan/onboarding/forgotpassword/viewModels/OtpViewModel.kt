package com.oblavan.onboarding.forgotpassword.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.intents.OtpNavEffect
import com.oblavan.onboarding.forgotpassword.intents.OtpUIIntent
import com.oblavan.onboarding.forgotpassword.intents.OtpViewState
import com.oblavan.onboarding.forgotpassword.intents.OtpViewStates
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import secret.CloseOtpNavLambda
import secret.NewPasswordNavMapper
import secret.OtpLoadedStateReducer
import secret.OtpLoadingState
import secret.OtpVerifier
import secret.ShowOtpMessage
import secret.sendOtpCode

@HiltViewModel
class OtpViewModel @Inject constructor(
    internal val forgotPasswordUseCase: ForgotPasswordUseCase
) : BaseViewModel<OtpIntent, OtpViewState, OtpNavEffect>() {

    val showLoader = mutableStateOf(false)
    /**
     * Starts as true, while every other flag here starts as false.
     */
    val timerVisibility = mutableStateOf(true)
    val overlayVisibility = mutableStateOf(false)
    val clearOtpField = mutableStateOf(false)
    val showNoInternet = mutableStateOf(false)
    val showNoService = mutableStateOf(false)
    val errorVisibility = mutableStateOf(false)
    val invalidOtp = mutableStateOf(false)

    /**
     * Created with no replay and no extra buffer, so events emitted while nothing collects are
     * lost, and emit suspends until the current collectors take the event.
     */
    internal val uiEventFlow_Internal = MutableSharedFlow<OtpUIIntent>()
    /**
     * A read-only view for the UI, so only code with access to the internal flow can emit.
     */
    val uiEventFlow = uiEventFlow_Internal.asSharedFlow()

    /**
     * The state stays UnInitialized until FetchOtpScreenData emits a loaded state.
     */
    override fun createInitialState(): OtpViewState =
        OtpViewState(OtpViewStates.UnInitialized)

    override fun handleIntent(intent: OtpIntent) {
        when (intent) {
            is OtpIntent.NavigateToNewPasswordScreen -> {
                sendNavEffect(
                    NewPasswordNavMapper(
                        intent
                    )
                )
            }

            is OtpIntent.NavigateToLoginScreen -> {
                sendNavEffect(
                    CloseOtpNavLambda
                )
            }

            is OtpIntent.FetchOtpScreenData -> {
                val otpVerificationScreenContent =
                    forgotPasswordUseCase.getOtpVerificationScreenContent()
                // The phone is kept on the view model rather than in the content, so later resend
                // requests can reach it.
                phone = intent.phone
                otpVerificationScreenContent.country = intent.country
                otpVerificationScreenContent.phone = intent.phoneObfuscated
                otpVerificationScreenContent.userId = intent.userId
                emitViewState(OtpLoadedStateReducer(otpVerificationScreenContent))
            }

            is OtpIntent.VerifyOtp -> {
                // Uses the ISO code looked up from the screen model's country, while the raw
                // country is passed separately to OtpVerifier.
                val otpVerificationRequest = OtpVerificationRequest(
                    intent.otp,
                    intent.otpScreenDataModel.userId,
                    CountryUtils.getSpecificCountryData(intent.otpScreenDataModel.country).isoCode
                )
                val countryCode = intent.otpScreenDataModel.country
                // Runs in viewModelScope and is cancelled if the view model is cleared before it
                // finishes.
                viewModelScope.launch {
                    OtpVerifier(
                        this@OtpViewModel,
                        otpVerificationRequest,
                        countryCode
                    )
                }
            }

            is OtpIntent.RegenerateOtpViaSms -> {

                // Reads the phone stored by FetchOtpScreenData. If that intent has not run yet,
                // the value is "".
                val sendCodeViaSmsRequest = SendCodeViaSmsRequest(
                    CountryUtils.getSpecificCountryData(intent.otpScreenDataModel.country).isoCode,
                    phone,
                    intent.otpScreenDataModel.userId
                )
                val countryCode = intent.otpScreenDataModel.country
                // The success text comes from the screen model, so the caller decides the wording.
                val resourceString = intent.otpScreenDataModel.otpSendSuccessMessage
                viewModelScope.launch {
                    sendOtpCode(
                        this@OtpViewModel,
                        sendCodeViaSmsRequest,
                        resourceString
                    )
                }
            }
        }
    }


    /**
     * Declared after handleIntent, but initialised at construction like the other properties.
     */
    var phone: String = ""

    internal fun setProgressbarVisibility(isVisible: Boolean) {
        showLoader.value = isVisible
    }

    internal fun showMessage(isVisible: Boolean, message: String) {
        // The overlay flag is set directly, and the message is handed to ShowOtpMessage inside a
        // viewModelScope coroutine.
        overlayVisibility.value = isVisible
        viewModelScope.launch { ShowOtpMessage(this@OtpViewModel, message) }
    }

    fun emitLoading() {
        // Replaces the current view state with the OTP loading state.
        emitViewState(OtpLoadingState)
    }
}

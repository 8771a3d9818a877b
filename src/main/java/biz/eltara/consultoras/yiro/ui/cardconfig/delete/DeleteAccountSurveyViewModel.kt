/*
 * Drives the delete-account survey: it loads the phone number, sends and checks a
 * card-cancellation OTP, then deletes the account using the survey option the user picked. It also
 * offers a logout path and analytics events. Two state flows feed the screen. `DeleteAccountState`
 * holds loading, bottom-sheet, result and navigation flags, and `OtpState` holds the OTP entry and
 * its validation result. The expected order is `onUpdateOptionSelected`, then `onSendOtp`, then
 * `onValidateOtp`, which chains into `onDeleteUserAccount`. Several outcomes show a result for
 * 3000 ms and then clear their flags inside the same coroutine.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchLogoutUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase
import biz.eltara.consultoras.yiro.domain.usecase.deleteaccount.DeleteUserAccountUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.enums.OtpShippingType
import biz.eltara.consultoras.yiro.model.state.DeleteAccountState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity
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
 * Every use case and helper arrives through Hilt constructor injection. All state changes happen
 * on `viewModelScope`, so collections stop when the ViewModel is cleared.
 */
@HiltViewModel
class DeleteAccountSurveyViewModel @Inject constructor(
    private val logger: ILogger,
    private val retrievePhoneNumberUseCase: RetrievePhoneNumberUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val deleteUserAccountUseCase: DeleteUserAccountUseCase,
    private val fetchLogoutUseCase: FetchLogoutUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val onNavigationActivity: OnNavigationActivity,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val sendEventUseCase: SendEventUseCase
) : ViewModel() {

    /**
     * Only this class writes the screen state. The UI reads it through `uiState`.
     */
    private val mutableUiState: MutableStateFlow<DeleteAccountState> = MutableStateFlow(
        DeleteAccountState()
    )

    /**
     * The same flow object upcast to read-only, so observers see every update made through
     * `mutableUiState`.
     */
    val uiState: StateFlow<DeleteAccountState> = mutableUiState

    /**
     * Collects for as long as the use case's flow keeps emitting, and each emission overwrites
     * `phoneNumber`. Calling this twice starts two collectors writing the same field.
     */
    fun onLoadInitData() {
        viewModelScope.launch {
            retrievePhoneNumberUseCase.retrieve().collect {
                logger.d("Phone Number: $it")
                mutableUiState.value = mutableUiState.value.copy(
                    phoneNumber = it
                )
            }
        }
    }

    /**
     * Passes -2 to `onNavigateFinish`. Both outcomes of `onLogout` end here.
     */
    fun onBackToApp() = onNavigationActivity.onNavigateFinish(-2)

    /**
     * Only sets the flag. No method in this class sets it back to false.
     */
    fun onNavigateToDashboard() {
        mutableUiState.update {
            it.copy(
                goToDashboard = true
            )
        }
    }

    /**
     * Local logout and leaving the app happen on both Success and Error. A failed remote logout
     * therefore still signs the user out locally, and only Loading leaves the user on the screen.
     */
    fun onLogout() {
        viewModelScope.launch {
            fetchLogoutUseCase.fetch().collect { result ->
                when (result) {
                    is Result.Loading -> {
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = true
                            )
                        }
                    }
                    is Result.Success -> {
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = false
                            )
                        }
                        // Clears the local session before navigation finishes the activity.
                        logoutUseCase.logout()
                        onBackToApp()
                    }
                    is Result.Error -> {
                        // Logs the failure but carries on, so the error never reaches the UI
                        // state.
                        result.logErrorStackTrace(logger)
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = false
                            )
                        }
                        logoutUseCase.logout()
                        onBackToApp()
                    }
                }
            }
        }
    }

    /**
     * Resets `isOtpSentSuccessfully` on every open or close, so a reopened sheet does not show the
     * previous send's success.
     */
    fun onUpdateShowingBottomSheet(showingBottomSheet: Boolean) {
        mutableUiState.update {
            it.copy(
                isShowingBottomSheet = showingBottomSheet,
                isOtpSentSuccessfully = false
            )
        }
    }

    /**
     * Kept apart from the screen state so OTP entry and validation can change without touching the
     * sheet flags.
     */
    private val mutableOtpState: MutableStateFlow<OtpState> = MutableStateFlow(
        OtpState()
    )

    val uiOtpState: StateFlow<OtpState> = mutableOtpState

    /**
     * Uses `copy`, so only the typed code changes and the loading, validity and exception fields
     * stay as they were.
     */
    fun onSaveOtp(value: String) {
        mutableOtpState.update {
            it.copy(
                otpCode = value
            )
        }
    }

    /**
     * Stores the code, then validates it for `CARD_CANCELLATION_OTP`. A valid code hides the sheet
     * and starts account deletion with no further user action.
     */
    fun onValidateOtp(otp: String) {
        logger.d("OTP SENT")
        onSaveOtp(otp)
        viewModelScope.launch {
            validateOtpUseCase.validateOtp(
                otp,
                OtpProcessCode.CARD_CANCELLATION_OTP
            ).collect {
                when (it) {
                    // Replaces the whole `OtpState` rather than copying it, so `otpCode`, stored
                    // just above, goes back to the default value of `OtpState()`.
                    Result.Loading -> mutableOtpState.value = OtpState(isOtpLoading = true, exception = null)
                    is Result.Error -> {
                        logger.d("DeleteAccount: Validate: Is Error")
                        it.logErrorStackTrace(logger)
                        // Marks the code invalid and exposes the exception for the sheet to show.
                        // The screen state is left unchanged.
                        mutableOtpState.value = OtpState(
                            isOtpLoading = false,
                            isOtpValid = false,
                            exception = it.exception
                        )
                    }
                    is Result.Success -> {
                        logger.d("DeleteAccount: Validate: Is Success")
                        // Closes the sheet and clears the earlier send and deletion flags before
                        // deletion starts, so the deletion result begins from a clean state.
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = false,
                                isDeleteAccountSuccess = false,
                                isShowingBottomSheet = false,
                                isOtpSentSuccessfully = false
                            )
                        }
                        mutableOtpState.value = OtpState(
                            isOtpLoading = false,
                            isOtpValid = true,
                            exception = null
                        )
                        // Launches a separate coroutine that reads `optionSelected` at this
                        // moment.
                        onDeleteUserAccount()
                    }
                }
            }
        }
    }

    /**
     * `otpShippingType` separates a first send from a resend. With SENDING, Loading shows the
     * spinner and Success sets `isOtpSentSuccessfully`. With FORWARDING there is no spinner,
     * Success sets `isOtpReSent`, and 3000 ms later that switches to `isOtpSentSuccessfully =
     * true` and `isOtpReSent = false`.
     */
    fun onSendOtp(
        otpShippingType: OtpShippingType = OtpShippingType.SENDING
    ) {
        viewModelScope.launch {
            requestOtpUseCase.sendOtp(
                OtpProcessCode.CARD_CANCELLATION_OTP
            ).collect {
                when (it) {
                    Result.Loading -> {
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = (otpShippingType == OtpShippingType.SENDING),
                            )
                        }
                        // Replaces the OTP state, clearing any earlier validity or exception.
                        mutableOtpState.value = OtpState(isOtpLoading = true)
                    }
                    is Result.Success -> {
                        // Opens the sheet for code entry on either kind of send.
                        mutableUiState.value = mutableUiState.value.copy(
                            isLoading = false,
                            isShowingBottomSheet = true,
                            isOtpSentSuccessfully = (otpShippingType == OtpShippingType.SENDING),
                            isOtpReSent = (otpShippingType == OtpShippingType.FORWARDING),
                        )
                        // Blanks the entered code so the new OTP starts empty, keeping the other
                        // OTP fields.
                        mutableOtpState.value = mutableOtpState.value.copy(
                            isOtpLoading = false,
                            otpCode = ""
                        )
                        // Suspends this collector, so any later emission from `sendOtp` waits
                        // until the pause ends.
                        delay(3000L)
                        if (otpShippingType == OtpShippingType.FORWARDING) {
                            mutableUiState.update { state ->
                                state.copy(
                                    isOtpSentSuccessfully = true,
                                    isOtpReSent = false,
                                )
                            }
                        }
                    }
                    is Result.Error -> {
                        // On failure the sheet opens with `isOtpSentFail` and the exception, and
                        // both are cleared 3000 ms later.
                        it.logErrorStackTrace(logger)
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = false,
                                exception = it.exception,
                                isShowingBottomSheet = true,
                                isOtpSentFail = true,
                            )
                        }
                        mutableOtpState.value = OtpState(
                            isOtpLoading = false,
                            exception = it.exception
                        )
                        // Keeps the failure visible for 3000 ms, then closes the sheet and clears
                        // the error.
                        delay(3000L)
                        mutableUiState.update { state ->
                            state.copy(
                                exception = null,
                                isShowingBottomSheet = false,
                                isOtpSentFail = false,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The value stored here is the argument `onDeleteUserAccount` passes to the deletion use case.
     */
    fun onUpdateOptionSelected(value: String) {
        mutableUiState.value = mutableUiState.value.copy(
            optionSelected = value,
        )
    }

    /**
     * Sends the selected survey option to the deletion use case. Success leaves the sheet open
     * with `isDeleteAccountSuccess = true`. Error shows `isError` and the exception for 3000 ms,
     * then closes the sheet.
     */
    fun onDeleteUserAccount() {
        viewModelScope.launch {
            // Reads `optionSelected` once when the call starts. Later changes to the option do not
            // affect this request.
            deleteUserAccountUseCase.fetch(mutableUiState.value.optionSelected).collect {
                when (it) {
                    Result.Loading -> {
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = true,
                            )
                        }
                    }
                    is Result.Success -> {
                        logger.d("DeleteAccount: onDeleteUserAccount: Is Success")
                        // Leaves `isShowingBottomSheet` true so the sheet can show the success
                        // result. No timed reset follows this branch.
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = false,
                                isDeleteAccountSuccess = true,
                                isShowingBottomSheet = true,
                            )
                        }
                    }
                    is Result.Error -> {
                        logger.d("DeleteAccount: onDeleteUserAccount: Is Error")
                        it.logErrorStackTrace(logger)
                        mutableUiState.update { state ->
                            state.copy(
                                isLoading = false,
                                isError = true,
                                exception = it.exception,
                                isShowingBottomSheet = true,
                            )
                        }
                        // Same 3000 ms pattern as the failed OTP send: show the failure, then
                        // clear it and close the sheet.
                        delay(3000L)
                        mutableUiState.update { state ->
                            state.copy(
                                isError = false,
                                exception = null,
                                isShowingBottomSheet = false,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the caller's builder with this screen's identity before building and sending it.
     * `backEvent` is run through `parseBackEvent` and appended to both the screen class and the
     * section. The previous section comes from `getPreviousSectionUseCase` inside the coroutine.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, backEvent: String? = null) {
        viewModelScope.launch {
            builder
                .setScreenClass(Screen.DeleteAccountSurvey.sectionName + backEvent.parseBackEvent())
                .setScreenName(Screen.DeleteAccountSurvey.screenName)
                .setSection(Screen.DeleteAccountSurvey.sectionName + backEvent.parseBackEvent())
                .setPreviousSection(
                    getPreviousSectionUseCase.getPreviousSection()
                )
            // Builds only after every setter above has run, so the event carries the screen,
            // section and previous section.
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

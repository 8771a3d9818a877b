/*
 * Backs the debt payment screen: it loads the debt and balance together, requests and checks a
 * one-time code, then submits the payment and reports analytics events. Screen data lives in one
 * state flow and one-time code data in another, so the code sheet can be reset on its own. The
 * usual order is onLoadData, then onSendOtp (which stores the amount), then onValidateOtp, then
 * onPayDebt, which reads the stored currency, amount and debt from the current state. Most errors
 * show in a bottom sheet and are cleared after a fixed delay.
 */
package biz.eltara.consultoras.yiro.ui.paydebt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchDebtUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.paydebt.PayDebtUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.model.state.PayDebtState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.network.response.DebtPaymentResponse
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.parseBackEvent
import biz.eltara.consultoras.yiro.util.toYiroException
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
class PayDebtViewModel @Inject constructor(
    private val payDebtUseCase: PayDebtUseCase,
    private val fetchDebtUseCase: FetchDebtUseCase,
    private val fetchBalanceUseCase: FetchBalanceUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val logger: ILogger
) : ViewModel() {

    /**
     * Every screen update goes through this flow, and onLoadData replaces its value wholesale on
     * each emission.
     */
    private val mutableUiState = MutableStateFlow(PayDebtState())
    val uiState: StateFlow<PayDebtState>
        get() = mutableUiState

    private val mutableOtpState = MutableStateFlow(OtpState())
    val uiOtpState: StateFlow<OtpState>
        get() = mutableOtpState

    /**
     * Runs in its own coroutine so the caller is not blocked; after 2 s it clears the error and
     * also the loading flag and the bottom sheet.
     */
    fun delayAndHideError(){
        viewModelScope.launch {
            delay(2000)
            mutableUiState.update { it.copy(exception = null, isLoading = false, isShowingBottomSheet = false) }
        }
    }

    /**
     * The screen sheet flag becomes true in both cases; isSend only decides whether the code sheet
     * opens with an empty code or is hidden.
     */
    fun handleSuccessSendOtp(isSend: Boolean){
        mutableUiState.update { it.copy(isLoadingOtp = false, isShowingBottomSheet = true) }
        if(isSend) {
            mutableOtpState.update { it.copy(isShowingOtpBottomSheet = true, otpCode = "") }
        } else {
            mutableOtpState.update { it.copy(isShowingOtpBottomSheet = false) }
        }
    }

    fun onLoadData() {
        viewModelScope.launch {
            // combine emits only after both flows have emitted once, then again whenever either
            // emits. For example, debt Success with balance Loading gives isLoading true. The
            // stateIn initial value PayDebtState(isLoading = true) reaches the collector first and
            // replaces the whole state.
            fetchDebtUseCase.fetch()
                .combine(fetchBalanceUseCase.fetch()) { debtState, balanceState ->
                    val debt = if (debtState is Result.Success) debtState.data else null
                    // A balance error is not surfaced: the balance simply becomes null, while only
                    // a debt error sets the exception and the sheet.
                    val balance = if (balanceState is Result.Success) balanceState.data else null
                    val exception = if (debtState is Result.Error) {
                        // A new hide timer starts for each debt error emission, not once per load.
                        delayAndHideError()
                        debtState.exception
                    } else null
                    val isError = debtState is Result.Error
                    // Copying the current state keeps fields this flow does not own, such as
                    // payValue and payTransformedValue.
                    uiState.value.copy(
                        isLoading = debtState is Result.Loading || balanceState is Result.Loading,
                        exception = exception,
                        debtValue = debt?.amount?.toString() ?: "",
                        debtExpirationDate = debt?.expirationDate ?: "",
                        currency = debt?.currencyCode ?: "",
                        balance = balance?.availableBalance,
                        isShowingBottomSheet = isError
                    )
                }
                .catch { exception ->
                    logger.e("Combine catch emitted PayDebt! ${exception.stackTraceToString()}")
                    // Reached only when an upstream flow throws, not on Result.Error. The error
                    // state keeps the debt figures already shown.
                    emit(
                        PayDebtState(
                            isLoading = false,
                            exception = exception.toYiroException(),
                            debtValue = uiState.value.debtValue,
                            debtExpirationDate = uiState.value.debtExpirationDate,
                            currency = uiState.value.currency,
                            balance = uiState.value.balance,
                            isShowingBottomSheet = true
                        )
                    )
                    delay(2000)
                    // This fresh default state resets the debt, currency and balance as well as
                    // the error.
                    emit(PayDebtState(isLoading = false, exception = null, isShowingBottomSheet = false))
                }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(20000),
                    PayDebtState(isLoading = true)
                )
                .collect { dataPayDebtState ->
                    mutableUiState.update { dataPayDebtState }
                }
        }
    }

    /**
     * Reads a snapshot of the state when launched. On success the response goes straight to
     * onFinish and the state is left unchanged, so isLoadingPayment stays true.
     */
    fun onPayDebt(onFinish: (DebtPaymentResponse) -> Unit) {
        viewModelScope.launch {
            val loginInfo = uiState.value
            payDebtUseCase.pay(
                loginInfo.currency, loginInfo.payTransformedValue, loginInfo.debtValue
            ).collect {
                when (it) {
                    Result.Loading -> mutableUiState.update { state ->
                        state.copy(isLoadingOtp = false, isLoadingPayment = true)
                    }
                    is Result.Error -> {
                        logger.e("Error onPayDebt: ${it.exception.stackTraceToString()}")
                        // isErrorPayment and the exception stay set until onUpdateError clears
                        // them.
                        mutableUiState.update { state ->
                            state.copy(
                                isLoadingOtp = false,
                                isLoadingPayment = false,
                                exception = it.exception,
                                isErrorPayment = true
                            )
                        }
                    }
                    is Result.Success -> onFinish(it.data)
                }
            }
        }
    }

    /**
     * The amount is stored before the request so that a later onPayDebt reads it from the state.
     */
    fun onSendOtp(isSend: Boolean, amountTransformed: String) {
        onUpdatePayTransformedValue(amountTransformed)
        viewModelScope.launch {
            requestOtpUseCase.sendOtp(
                OtpProcessCode.DEBT_PAYMENT_OTP
            )
                .collect {
                    when(it) {
                        Result.Loading -> {
                            // Each new request resets the entered code and its validity, so a code
                            // checked earlier cannot carry over.
                            mutableUiState.update { state -> state.copy(isLoadingOtp = true, isShowingBottomSheet = false) }
                            mutableOtpState.update { state ->
                                state.copy(otpCode = "", isOtpValid = false, exception = null)
                            }
                        }
                        is Result.Error -> {
                            logger.e("Error onSendOtp: ${it.exception.stackTraceToString()}")
                            mutableUiState.update { state -> state.copy(isLoadingOtp = false, exception = it.exception, isShowingBottomSheet = true) }
                            // The delay suspends the collector, so later emissions wait until the
                            // error has been hidden.
                            delay(3000)
                            mutableUiState.update { state -> state.copy(exception = null, isShowingBottomSheet = false) }
                        }
                        is Result.Success -> {
                            handleSuccessSendOtp(isSend = isSend)
                            delay(2000)
                            // After 2 s the code sheet is forced open even when isSend was false
                            // and handleSuccessSendOtp hid it.
                            mutableOtpState.update { state -> state.copy(isShowingOtpBottomSheet = true, otpCode = "") }
                        }
                    }
                }
        }
    }

    /**
     * Clears both error fields that onPayDebt sets on failure.
     */
    fun onUpdateError() {
        mutableUiState.value = uiState.value.copy(exception = null, isErrorPayment = false)
    }

    fun onUpdatePayTransformedValue(value: String) {
        // Only commas are removed, for example "1,250.50" becomes "1250.50"; this is the amount
        // onPayDebt sends.
        mutableUiState.value = uiState.value.copy(payTransformedValue = value.replace(",", ""))
    }

    fun onUpdatePayValue(value: String) {
        // Holds the raw text as typed; onPayDebt does not read it.
        mutableUiState.value = uiState.value.copy(payValue = value)
    }

    /**
     * The code is stored before validation, so the sheet keeps showing it while loading and after
     * a failure.
     */
    fun onValidateOtp(value: String) {
        saveOtp(value)
        viewModelScope.launch {
            validateOtpUseCase.validateOtp(
                value,
                OtpProcessCode.DEBT_PAYMENT_OTP
            )
                .collect {
                    when(it) {
                        Result.Loading -> {
                            mutableOtpState.update { state -> state.copy(isOtpLoading = true, exception = null) }
                        }
                        is Result.Error -> {
                            logger.e("Error onValidateOtp: ${it.exception.stackTraceToString()}")
                            mutableOtpState.update { state -> state.copy(isOtpLoading = false, isOtpValid = false, exception = it.exception) }
                        }
                        is Result.Success -> {
                            // A valid code also closes the screen sheet; nothing here starts the
                            // payment, which is left to onPayDebt.
                            mutableOtpState.update { state -> state.copy(isOtpLoading = false, isOtpValid = true) }
                            mutableUiState.update { state -> state.copy(isShowingBottomSheet = false) }
                        }
                    }
                }
        }
    }

    fun saveOtp(value: String) {
        mutableOtpState.update { it.copy(otpCode = value) }
    }

    /**
     * Launched in viewModelScope, so the event is built and sent after this call returns. The
     * screen class and section both append the parsed back event to the section name. The
     * destination page is set only when backEvent is not null.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, backEvent: String? = null) {
        viewModelScope.launch {
            val section = Screen.PayDebt.sectionName
            val screenName = Screen.PayDebt.screenName
            builder.setScreenName(screenName)
                .setScreenClass("${section}${backEvent.parseBackEvent()}").setSection("${section}${backEvent.parseBackEvent()}")
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            if (backEvent != null) {
                builder.setDestinationPage(getPreviousSectionUseCase.getPreviousSection())
            }
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

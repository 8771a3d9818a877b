/*
 * Backs the recharge screen by keeping one RechargeState flow that the UI observes. onLoadInitData
 * fills it with the user's name and decrypted phone number. onGenerateRecharge then reads those
 * stored values to request a recharge charge. If the load has not yet succeeded, the charge uses
 * whatever RechargeState holds by default. Both flows drive the shared isLoading and isError
 * flags, and sendEvent tags analytics events with the recharge screen.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.chargerecharge.FetchChargeRechargeUseCase
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserDetailsUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OperationPaymentCode
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import biz.eltara.consultoras.yiro.model.state.RechargeState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.network.response.ChargeRechargeResponse
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import biz.eltara.consultoras.yiro.util.logErrorStackTrace

@HiltViewModel
class RechargeViewModel @Inject constructor(
    private val logger: ILogger,
    private val fetchChargeUseCase: FetchChargeRechargeUseCase,
    private val retrieveUserDetailsUseCase: RetrieveUserDetailsUseCase,
    private val decryptDataUseCase: DecryptDataUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    /**
     * Only this view model writes the state; outside code reads it through uiState.
     */
    private val mutableState = MutableStateFlow(RechargeState())
    val uiState: StateFlow<RechargeState> = mutableState


    fun onLoadInitData() {
        viewModelScope.launch {
            // Each call launches a new collector that handles every emission while the flow stays
            // open, so calling this again adds another collector.
            retrieveUserDetailsUseCase.userDetails().collect { result ->
                when (result) {
                    Result.Loading -> {
                        mutableState.update {
                            it.copy(isLoading = true)
                        }
                    }
                    is Result.Success -> {
                        Logger.d("RechargeScreen: onLoadInitData: ${result.data}")
                        mutableState.update {
                            // Keeps firstName plus only the text after the first space of
                            // lastName. For example, "Ana" with "Ruiz Pérez" gives "Ana Pérez". A
                            // one-word lastName has no space, so substringAfter returns it whole:
                            // "Ana" with "Ruiz" gives "Ana Ruiz".
                            it.copy(
                                userFullName = "${result.data.firstName} ${result.data.lastName.substringAfter(" ")}",
                                phoneNumber = decryptDataUseCase.decryptedData(result.data.phoneNumber),
                                isLoading = false,
                            )
                        }
                    }
                    is Result.Error -> {
                        // A failed load clears the spinner and sets isError, and nothing in this
                        // flow resets that flag.
                        mutableState.update {
                            result.logErrorStackTrace(logger)
                            it.copy(isLoading = false, isError = true)
                        }
                    }
                }
            }
        }
    }

    fun onGenerateRecharge(
        providerCode: ProviderPaymentCode,
        amount: String,
        onFinishCollect: (ChargeRechargeResponse) -> Unit,
    ) {
        viewModelScope.launch {
            // Name, phone and currency come from the current state rather than being passed in.
            // The amount has its commas stripped, so "1,250.00" is sent as "1250.00".
            fetchChargeUseCase.pay(
                name = uiState.value.userFullName,
                phoneNumber = uiState.value.phoneNumber,
                operationCode = OperationPaymentCode.RECHARGE,
                providerCode = providerCode,
                currencyCode = uiState.value.currency,
                amount = amount.replace(",", "")
            ).collect { result ->
                when (result) {
                    Result.Loading -> mutableState.update { it.copy(isLoading = true) }
                    is Result.Success -> {
                        // isLoading stays as Loading set it; the response goes to the caller's
                        // callback, which decides what happens next.
                        onFinishCollect(result.data)
                    }
                    is Result.Error -> {
                        // The error is shown by setting isError and exception, then cleared by the
                        // timed reset below.
                        result.logErrorStackTrace(logger)
                        mutableState.update {
                            it.copy(
                                isError = true,
                                isLoading = false,
                                exception = result.exception
                            )
                        }
                        // Show the error for a moment, then clear it
                        delay(3000L)
                        // This runs after the 3-second delay. If viewModelScope is cancelled
                        // during the delay, the state keeps its error values.
                        mutableState.update {
                            it.copy(
                                isError = false,
                                isLoading = false,
                                exception = null,
                            )
                        }
                    }
                }
            }
        }
    }

    fun onUpdatePayValue(value: String) {
        // payValue is only stored here; onGenerateRecharge takes its amount as an argument instead
        // of reading this field.
        mutableState.update { it.copy(payValue = value) }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // The builder passed in is mutated in place. The previous section is fetched before
            // build, and both screen class and section use sectionName.
            builder
                .setScreenName(Screen.Recharge.screenName)
                .setScreenClass(Screen.Recharge.sectionName)
                .setSection(Screen.Recharge.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}

package com.oblavan.payment.method.viewmodel

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.method.intent.PaymentMethodsNavEffect
import com.oblavan.payment.method.intent.PaymentMethodsViewState
import com.oblavan.payment.method.intent.PaymentMethodsViewStates
import com.oblavan.payment.method.usecase.PaymentMethodsUseCase
import com.oblavan.payment.model.method.PaymentMethodData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import secret.OpenMobileBankingLambda2
import javax.inject.Inject

/**
 * The payment methods screen: loads the online payment configuration (api/v1.1/PagoEnLinea) for
 * the consultant's campaign and due date, expands the bank list of the "PBI" method and opens the
 * payment type screen for any other method.
 */
@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    val userSession: ConsultoraUtils,
    private val analyticsWrapper: AnalyticsWrapper,
    val remoteConfigRepository: RemoteConfig,
) : BaseViewModel<PaymentMethodsIntent, PaymentMethodsViewState, PaymentMethodsNavEffect>() {

    /**
     * The last loaded configuration with the screen's flags; fetchPaymentMethodsData stores
     * each successful load here, with the card flag of the country's remote payment config.
     */
    var paymentMethodData = PaymentMethodData()

    override fun createInitialState(): PaymentMethodsViewState {
        return PaymentMethodsViewState(state = PaymentMethodsViewStates.UnInitialized)
    }

    override fun handleIntent(intent: PaymentMethodsIntent) {
        when (intent) {
            PaymentMethodsIntent.TrackScreenView -> {
                analyticsWrapper.trackScreenView("PayOnlineScreen")
            }

            PaymentMethodsIntent.NavigateBack -> {
                sendNavEffect { PaymentMethodsNavEffect.OpenPreviousScreen }
            }

            PaymentMethodsIntent.FetchPaymentMethodsData -> {
                emitViewState { copy(state = PaymentMethodsViewStates.Loading) }
                viewModelScope.launch {
                    fetchPaymentMethodsData()
                }
            }

            is PaymentMethodsIntent.ProcessPaymentMethodOption -> {
                // "PBI" (pay through the bank's app or web) only opens or closes its bank list.
                if (intent.paymentMethod.codigo == "PBI") {
                    paymentMethodData = paymentMethodData.copy(showBankOptions = !paymentMethodData.showBankOptions)
                    emitData(paymentMethodData)
                } else {
                    paymentMethodData.paymentConfiguration?.let { paymentConfig ->
                        sendNavEffect {
                            PaymentMethodsNavEffect.OpenPaymentType(
                                paymentMethod = intent.paymentMethod,
                                paymentConfig = paymentConfig
                            )
                        }
                    }
                }
            }

            is PaymentMethodsIntent.OpenMobileBankingOption -> {
                sendNavEffect(OpenMobileBankingLambda2(intent))
            }
        }
    }

    /**
     * Sends [intent] to handleIntent, as performAction does.
     */
    fun userAction(intent: PaymentMethodsIntent) {
        performAction(intent)
    }

    /**
     * Shows [paymentMethodData] as the loaded screen.
     */
    fun emitData(paymentMethodData: PaymentMethodData) {
        emitViewState { copy(state = PaymentMethodsViewStates.LoadedData(data = paymentMethodData)) }
    }

    private suspend fun fetchPaymentMethodsData() {
        paymentMethodsUseCase.getPaymentConfiguration(
            userSession.campaign?.toString(),
            userSession.getExpirationDate(),
            null
        ).collect { data ->
            if (data.status == DataStatus.Success) {
                paymentMethodData = data
                // Payment settings are looked up by the user's country; a missing config or entry
                // leaves paymentData null.
                val paymentData: PaymentData? = remoteConfigRepository.remoteConfigState.value.paymentConfig?.get(userSession.countryIso ?: "")
                paymentMethodData = paymentMethodData.copy(isCardPaymentEnabled = CommonExtensions.getValueOrTrue(paymentData?.isCardPaymentEnabled))
                emitData(paymentMethodData = paymentMethodData)
            }
        }
    }
}

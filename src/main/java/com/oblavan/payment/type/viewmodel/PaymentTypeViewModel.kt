/*
 * Drives the payment-type screen by turning the selected payment method and the configured debt
 * into a PaymentTypeData with a formatted fee, debt and total, and keeps it in step as the user
 * picks total or partial payment or edits the partial amount. handleIntent is the single entry
 * point, and each intent either rewrites paymentTypeData and emits a LoadedData view state or
 * sends a navigation effect. For VisaNet, StartPayment loads the configuration and a security
 * token, stores the configuration in visaConfiguration and hands request data to a callback.
 * SendPaymentResult later needs that stored configuration to log the outcome and open the result
 * dialog. paymentMethod and paymentConfiguration must be assigned before any intent that reads
 * them.
 */
package com.oblavan.payment.type.viewmodel

import android.util.Base64
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.model.type.PaymentTypeData
import com.oblavan.payment.model.visa.VisaConfiguration
import com.oblavan.payment.model.visa.VisaConfigurationResponse
import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.model.visa.VisaPaymentErrorModel
import com.oblavan.payment.model.visa.VisaPaymentResultModel
import com.oblavan.payment.type.intent.PaymentTypeIntent
import com.oblavan.payment.type.intent.PaymentTypeNavEffect
import com.oblavan.payment.type.intent.PaymentTypeViewState
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.usecase.GetVisaConfigUseCase
import com.oblavan.payment.type.usecase.GetVisaNextCounterUseCase
import com.oblavan.payment.type.usecase.RegisterVisaPaymentResultUseCase
import com.oblavan.payment.type.utils.CODIGO_STATUS_OK
import com.oblavan.payment.type.utils.DateUtils
import com.oblavan.payment.type.utils.DateUtils.convertToTime
import com.oblavan.payment.type.utils.ValidUtil
import com.oblavan.payment.type.utils.VisaPaymentModelsConverter.convertToVisaLogPaymentRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import secret.OpenQrConfirmationProvider
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import lib.visanet.com.pe.visanetlib.data.custom.Channel
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom

@HiltViewModel
@Instrumented
class PaymentTypeViewModel @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val analyticsWrapper: AnalyticsWrapper,
    private val getVisaConfigUseCase: GetVisaConfigUseCase,
    private val getNextCounterUseCase: GetVisaNextCounterUseCase,
    private val registerPaymentResultUseCase: RegisterVisaPaymentResultUseCase,
) : BaseViewModel<PaymentTypeIntent, PaymentTypeViewState, PaymentTypeNavEffect>() {

    /**
     * Shared by all intents and null until FetchPaymentTypeData runs; while it is null, the copy
     * calls in SelectPaymentType and UpdatePartialAmount leave it null.
     */
    var paymentTypeData: PaymentTypeData? = null
    /**
     * Set only by the VisaNet branch of StartPayment; while it is null, SendPaymentResult builds
     * no log request and only opens the result dialog.
     */
    private var visaConfiguration: VisaConfiguration? = null
    /**
     * Reading a lateinit property before assignment throws UninitializedPropertyAccessException,
     * so the caller must set this and paymentConfiguration before sending FetchPaymentTypeData.
     */
    lateinit var paymentMethod: PaymentMethod
    lateinit var paymentConfiguration: PaymentConfig

    override fun createInitialState(): PaymentTypeViewState {
        return PaymentTypeViewState(state = PaymentTypeViewStates.UnInitialized)
    }

    override fun handleIntent(intent: PaymentTypeIntent) {
        when (intent) {
            PaymentTypeIntent.FetchPaymentTypeData -> {
                // For "BO" the fee is neither computed nor shown, so the total equals the debt.
                val isBolivia = consultoraUtils.getCountryIso() == "BO"

                val feeAmount =
                    if (!isBolivia) {
                        // feePercentage is a percent value, so 3.5 on a debt of 200.0 gives 3.5 /
                        // 100 * 200.0 = 7.0.
                        getValueOrEmpty(paymentMethod.feePercentage) / 100 * paymentConfiguration.debt.debt
                    } else {
                        null
                    }

                val feePercentageText =
                    if (!isBolivia) {
                        paymentMethod.feePercentage.toString()
                    } else {
                        null
                    }

                val formattedFee =
                    if (!isBolivia) {
                        getFormattedPrice(feeAmount, currencyLabel = CurrencyLabel.SECONDARY)
                    } else {
                        null
                    }

                val formattedDebt =
                    getFormattedPrice(paymentConfiguration.debt.debt, currencyLabel = CurrencyLabel.SECONDARY)

                // With the example above the total is 207.0; for "BO" feeAmount is null, so the
                // total is the debt alone.
                val totalAmount = paymentConfiguration.debt.debt + getValueOrEmpty(feeAmount)
                val formattedTotal = getFormattedPrice(totalAmount, currencyLabel = CurrencyLabel.SECONDARY)

                // A missing or blank expiration date yields an empty string and skips the
                // conversion; otherwise the date goes from dd/MM/yyyy to dd/MM, dropping the year.
                val formattedDate =
                    if (consultoraUtils.getExpirationDate().isNullOrBlank()) "" else
                        CommonUtils.convertDateFormat(consultoraUtils.getExpirationDate().orEmpty(), "dd/MM/yyyy", "dd/MM")

                // Prefers the secondary currency symbol and falls back to the primary one when the
                // secondary is null or empty.
                val currencySymbol: String = getValueOrEmpty(
                    consultoraUtils.getCurrencySymbolSecondary().takeUnless { it.isNullOrEmpty() }
                        ?: consultoraUtils.getCurrencySymbol(),
                )

                // amountToPay is not set here. Only SelectPaymentType and UpdatePartialAmount
                // assign it, and VisaNet later charges that value.
                paymentTypeData = PaymentTypeData(
                    feePercentage = feePercentageText,
                    feeAmount = formattedFee,
                    currencySymbol = currencySymbol,
                    debt = formattedDebt,
                    calculatedDebt = formattedTotal,
                    expirationDate = formattedDate,
                    ctaLabel = if (consultoraUtils.getCountryIso() == "BO") "Continuar" else "Ir a pagar",
                    selectedPaymentType = paymentConfiguration.paymentType.firstOrNull(),
                    paymentMethod = paymentMethod,
                    paymentConfigData = paymentConfiguration,
                )

                emitViewState { copy(state = PaymentTypeViewStates.LoadedData(data = paymentTypeData)) }
            }

            PaymentTypeIntent.NavigateBack -> {
                sendNavEffect { PaymentTypeNavEffect.OpenPreviousScreen }
            }

            is PaymentTypeIntent.Download -> {
            }

            is PaymentTypeIntent.SelectPaymentType -> {
                val isBolivia = consultoraUtils.getCountryIso() == "BO"

                // Code "01" charges the whole debt plus the fee, matching the "pago total"
                // analytics label used in StartPayment.
                if (intent.paymentType.codigo == "01") {
                    val feeAmount =
                        getValueOrEmpty(paymentMethod.feePercentage) / 100 * paymentConfiguration.debt.debt
                    val totalAmount = paymentConfiguration.debt.debt + feeAmount

                    paymentTypeData =
                        paymentTypeData?.copy(
                            feeAmount = if (!isBolivia) {
                                getFormattedPrice(feeAmount, currencyLabel = CurrencyLabel.SECONDARY)
                            } else {
                                null
                            },
                            calculatedDebt = getFormattedPrice(totalAmount, currencyLabel = CurrencyLabel.SECONDARY),
                            amountToPay = totalAmount,
                            selectedPaymentType = intent.paymentType,
                        )
                } else if (intent.paymentType.codigo == "02") {
                    // Code "02" bases the fee on the stored partialAmount text, so feePercentage 5
                    // and a partial amount of "40" give a fee of 2.0 and a total of 42.0.
                    val feeAmount =
                        getValueOrEmpty(paymentMethod.feePercentage) / 100 *
                            getValueOrEmpty(paymentTypeData?.partialAmount?.toDoubleOrNull())
                    val totalAmount =
                        getValueOrEmpty(paymentTypeData?.partialAmount?.toDoubleOrNull()) + feeAmount

                    paymentTypeData =
                        paymentTypeData?.copy(
                            feeAmount = if (!isBolivia) {
                                getFormattedPrice(feeAmount, currencyLabel = CurrencyLabel.SECONDARY)
                            } else {
                                null
                            },
                            calculatedDebt = getFormattedPrice(totalAmount, currencyLabel = CurrencyLabel.SECONDARY),
                            amountToPay = totalAmount,
                            selectedPaymentType = intent.paymentType,
                        )
                }

                // Any other code leaves paymentTypeData as it was, but a state is still emitted.
                // Copying an existing LoadedData keeps its other fields; otherwise a fresh
                // LoadedData is created.
                val currentViewState = (currentState.state as? PaymentTypeViewStates.LoadedData)
                if (null != currentViewState) {
                    emitViewState { copy(state = currentViewState.copy(data = paymentTypeData)) }
                } else {
                    emitViewState { copy(state = PaymentTypeViewStates.LoadedData(data = paymentTypeData)) }
                }
            }

            is PaymentTypeIntent.StartPayment -> {
                // The analytics label treats every code other than "01" as a partial payment.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    if (paymentTypeData?.selectedPaymentType?.codigo == "01") "pago total :: pagar" else "pago parcial :: pagar",
                )
                when (paymentMethod.codigo) {
                    "VISA" -> {
                        // In "DO", Visa payments go to the AgilePay screen instead of VisaNet.
                        // That screen gets the formatted total, the raw amount (the whole debt for
                        // "01", otherwise the partialAmount text) and whether the payment is
                        // total. Nothing is sent while calculatedDebt is null.
                        if (consultoraUtils.getCountryIso() == "DO") {
                            paymentTypeData?.calculatedDebt?.let {
                                sendNavEffect { PaymentTypeNavEffect.OpenAgilePay(paymentConfiguration, paymentMethod, it, if (paymentTypeData?.selectedPaymentType?.codigo == "01") paymentConfiguration.debt.debt.toString() else paymentTypeData?.partialAmount.orEmpty(), paymentTypeData?.selectedPaymentType?.codigo == "01") }
                            }
                        } else {
                            // fetch payment config for VisaNet
                            val onLoaded = intent.onLoaded
                            // Each use case flow is read only up to its first non-Loading
                            // emission, so a flow that emits only Loading or ends without data
                            // yields null.
                            viewModelScope.launch {
                                val visaConfigurationResponse = getVisaConfigUseCase.getVisaConfigUseCase()?.firstOrNull { it.status != DataStatus.Loading }?.data
                                // Stored so that SendPaymentResult can attach the configuration
                                // when it logs the result.
                                visaConfiguration = visaConfigurationResponse?.data
                                // The counter request is authenticated with "Basic " plus the
                                // Base64 of accessKeyId, and NO_WRAP keeps the encoding free of
                                // line breaks so the header stays on one line. It has to run after
                                // the configuration fetch because it needs accessKeyId. A missing
                                // token becomes an empty string.
                                val securityToken = getNextCounterUseCase("Basic " + Base64.encodeToString(visaConfiguration?.accessKeyId.orEmpty().toByteArray(), Base64.NO_WRAP)).firstOrNull { it.status != DataStatus.Loading }?.data.orEmpty()
                                // onLoaded is captured before launch and is invoked from
                                // loadVisaOnlinePayment once both the configuration and the token
                                // are available.
                                loadVisaOnlinePayment(visaConfigurationResponse, securityToken, onLoaded)
                            }
                        }
                    }

                    "QR" -> {
                        paymentTypeData?.let {
                            sendNavEffect(OpenQrConfirmationProvider(this@PaymentTypeViewModel, it))
                        }
                    }

                    "BELPAY" -> {
                    }

                    "DYNAMIC" -> {
                        // Same AgilePay hand-off as the "DO" Visa case, but for every country.
                        paymentTypeData?.calculatedDebt?.let {
                            sendNavEffect { PaymentTypeNavEffect.OpenAgilePay(paymentConfiguration, paymentMethod, it, if (paymentTypeData?.selectedPaymentType?.codigo == "01") paymentConfiguration.debt.debt.toString() else paymentTypeData?.partialAmount.orEmpty(), paymentTypeData?.selectedPaymentType?.codigo == "01") }
                        }
                    }
                }
            }

            is PaymentTypeIntent.UpdatePartialAmount -> {
                val isBolivia = consultoraUtils.getCountryIso() == "BO"

                // The fee, the formatted total and amountToPay (the total charged and registered)
                // follow every edit of the partial amount.
                val feeAmount =
                    getValueOrEmpty(paymentMethod.feePercentage) / 100 *
                        getValueOrEmpty(intent.amount.toDoubleOrNull())
                paymentTypeData =
                    paymentTypeData?.copy(
                        feeAmount = if (!isBolivia) {
                            getFormattedPrice(feeAmount, currencyLabel = CurrencyLabel.SECONDARY)
                        } else {
                            null
                        },
                        calculatedDebt =
                            getFormattedPrice(
                                getValueOrEmpty(intent.amount.toDoubleOrNull()) + feeAmount,
                                currencyLabel = CurrencyLabel.SECONDARY,
                            ),
                        amountToPay = getValueOrEmpty(intent.amount.toDoubleOrNull()) + feeAmount,
                        partialAmount = intent.amount,
                    )

                // Always emits a fresh LoadedData rather than copying the current one.
                emitViewState { copy(state = PaymentTypeViewStates.LoadedData(data = paymentTypeData)) }
            }

            is PaymentTypeIntent.SendPaymentResult -> {
                // Stays null when visaConfiguration is missing or the JSON fails to parse; in both
                // cases no log request is sent.
                var visaPaymentRequest: VisaLogPaymentRequest? = null
                val viewState = currentState.state as? PaymentTypeViewStates.LoadedData
                if (null != visaConfiguration) {
                    try {
                        // intent.data.first separates success from failure. Success reads the JSON
                        // under "keySuccess" as a VisaPaymentResultModel, and failure reads
                        // "keyError" as a VisaPaymentErrorModel.
                        if (intent.data.first) {
                            val resultModel: VisaPaymentResultModel? =
                                Gson().fromJson(
                                    intent.data.second?.getString("keySuccess"),
                                    VisaPaymentResultModel::class.java,
                                )
                            // The log request carries the fee percentage, the base debt and
                            // amountToPay, which is the total set by SelectPaymentType or
                            // UpdatePartialAmount.
                            visaPaymentRequest =
                                resultModel!!.convertToVisaLogPaymentRequest(
                                    user = consultoraUtils,
                                    feePercentage = paymentMethod.feePercentage,
                                    debt = paymentConfiguration.debt.debt,
                                    totalAmount = getValueOrEmpty(paymentTypeData?.amountToPay),
                                    visaConfig = visaConfiguration!!,
                                )
                        } else {
                            val errorModel =
                                Gson().fromJson(
                                    intent.data.second?.getString("keyError"),
                                    VisaPaymentErrorModel::class.java,
                                )
                            visaPaymentRequest =
                                errorModel.convertToVisaLogPaymentRequest(
                                    user = consultoraUtils,
                                    feePercentage = paymentMethod.feePercentage,
                                    debt = paymentConfiguration.debt.debt,
                                    totalAmount = getValueOrEmpty(paymentTypeData?.amountToPay),
                                    visaConfig = visaConfiguration!!,
                                )
                        }
                    } catch (exception: JsonSyntaxException) {
                        // Malformed JSON is only logged, so visaPaymentRequest stays null and the
                        // result dialog opens without details.
                        Log.e("VisaNet", "Error: ${exception.message}")
                    }
                }

                val visaRequest = visaPaymentRequest

                val job =
                    if (null != visaRequest) {
                        // Waits for the registration to finish before filling the dialog fields;
                        // viewState is the snapshot taken when the intent arrived.
                        viewModelScope.launch {
                            registerPaymentResultUseCase(
                                visaRequest,
                            ).firstOrNull { it.status != DataStatus.Loading }
                            // If the screen is not in LoadedData, the current state is kept
                            // unchanged.
                            // An authorized payment was logged with status "0"; the dialog shows its
                            // order number, card and transaction time.
                            emitViewState { copy(state = viewState?.copy(data = viewState.data?.copy(showPaymentResult = true,
                                isPaymentSuccessful = visaRequest.paymentStatus == CODIGO_STATUS_OK, operationNumber = visaRequest.visa?.numorden,
                                cardNumber = visaRequest.visa?.pan, transactionDate = visaRequest.transactionDateTime?.convertToTime())) ?: state) }
                        }
                    } else {
                        null
                    }

                if (null == visaRequest || job == null) {
                    // Without a log request, the dialog is shown with only its visibility flag
                    // set.
                    emitViewState { copy(state = viewState?.copy(data = viewState.data?.copy(showPaymentResult = true)) ?: state) }
                }
            }

            is PaymentTypeIntent.HidePaymentResult -> {
                val currentViewState = currentState.state as? PaymentTypeViewStates.LoadedData

                // Closes the result dialog while the other data fields keep their values.
                emitViewState { copy(state = currentViewState?.copy(data = currentViewState.data?.copy(showPaymentResult = false)) ?: state) }
            }

            PaymentTypeIntent.TrackScreenView -> {
            }
        }
    }

    // Builds the VisaNet request data and the form customization, then hands both to the caller.
    private fun loadVisaOnlinePayment(
        visaConfigurationResponse: VisaConfigurationResponse?,
        securityToken: String,
        onLoaded: (Map<String, Any>, VisaNetViewAuthorizationCustom) -> Unit,
    ) {
        // The amount comes from the LoadedData state current when the token arrives, so it
        // reflects amountToPay at that moment.
        val viewState = currentState.state as? PaymentTypeViewStates.LoadedData
        val configuration = visaConfigurationResponse?.data

        // Form styling uses the merchant button color and the logo from app resources.
        val custom = VisaNetViewAuthorizationCustom()
        custom.setButtonColorMerchant(R.color.primary)
        custom.setLogoImage(R.drawable.ic_logo_multimarca_visa)

        val data = mutableMapOf<String, Any?>()
        data["channel"] = Channel.MOBILE
        data["countable"] = true
        data["securityToken"] = securityToken
        data["merchant"] = configuration?.merchantId

        // A session token that fails validation is replaced by digits taken from the current time.
        val purchaseNumber =
            if (configuration?.sessionToken != null && ValidUtil.validate(2, configuration.sessionToken!!)) {
                configuration.sessionToken!!
            } else {
                // Fallback: for a 13-digit millisecond count, subSequence(length - 12, length - 1)
                // keeps digits 2 through 12 and drops the last one, giving 11 digits.
                val timeInMillis = Calendar.getInstance().timeInMillis.toString()
                timeInMillis.subSequence(timeInMillis.length - 12, timeInMillis.length - 1).toString()
            }
        data["purchaseNumber"] = purchaseNumber

        val amount = String.format(Locale.US, "%.2f", viewState?.data?.amountToPay ?: 0.0)
        data["amount"] = amount.toDoubleOrNull() ?: 0.0
        data["endPointURL"] = configuration?.endPointUrl
        // certificateHost is the host part of endPointUrl.
        data["certificateHost"] = configuration?.endPointUrl?.let { URL(it).host }
        data["certificatePin"] = configuration?.secretAccessKey
        if (configuration != null) {
            // userToken is added only for a non-empty saved card token, so a missing token leaves
            // the key out entirely.
            val savedCardToken = configuration.tokenTarjetaGuardada
            if (!savedCardToken.isNullOrEmpty()) {
                data["userToken"] = configuration.tokenTarjetaGuardada
            }
        }

        // Merchant defined data sent along with the payment
        val mdd = HashMap<String, Any?>()
        // A null email or consultora code becomes an empty string.
        mdd["4"] = consultoraUtils.getEmail() ?: ""
        mdd["21"] = "0"
        mdd["32"] = consultoraUtils.getConsultoraCode() ?: ""
        mdd["75"] = "Registrado"
        mdd["77"] = DateUtils.calculateDaysFrom(consultoraUtils.getBirthday())
        data["mdd"] = mdd

        // Only the key names of data are logged, not its values, while the mdd map is logged with
        // its values.
        Log.d("VisaNetNew", "Data: ${data.keys}")
        Log.d("VisaNetNew", "MDD: $mdd")

        try {
            // The map may hold null values such as merchant or endPointURL, and the cast is
            // unchecked, so it does not fail here. Any exception thrown by onLoaded is logged and
            // not rethrown.
            @Suppress("UNCHECKED_CAST")
            onLoaded(data as Map<String, Any>, custom)
        } catch (exception: Exception) {
            Log.e("VisaNet", "Error: ${exception.message}")
        }
    }
}

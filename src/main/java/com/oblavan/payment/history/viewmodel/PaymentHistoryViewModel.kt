/*
 * Turns screen intents for the account statement into view states, navigation effects and
 * analytics events. A fetch intent first emits a loading state, then in a coroutine collects the
 * debt flow to completion. Each debt response is folded into the shared paymentHistoryData through
 * transformDebt and emitted as content. Only after that flow ends does the payment history flow
 * start, collected by a PaymentHistoryCollector that receives this view model. paymentHistoryData
 * is the one piece of mutable state; it is replaced with copies rather than edited in place.
 */
package com.oblavan.payment.history.viewmodel

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.debt.DebtData
import com.oblavan.common.usecase.debt.DebtUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.history.composables.PaymentStatusState
import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.history.intent.PaymentHistoryNavEffect
import com.oblavan.payment.history.intent.PaymentHistoryViewState
import com.oblavan.payment.history.intent.PaymentHistoryViewStates
import com.oblavan.payment.history.usecase.PaymentHistoryUseCase
import com.oblavan.payment.model.history.FullDescriptionList
import com.oblavan.payment.model.history.PaymentHistoryData
import com.oblavan.payment.model.history.PendingDebtList
import com.oblavan.payment.model.history.TransactionList
import com.oblavan.payment.model.history.UserDebt
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import secret.AccountStatementEmailJob
import secret.NavigateBackNavEffect
import secret.OpenDrawerNavLambda
import secret.OpenExternalPayOnlineProvider
import secret.PayWithYiroNavEffect
import secret.PaymentHistoryCollector
import secret.PaymentHistoryContentState
import secret.PaymentHistoryLoadingState
import secret.PaymentUnavailableNavEffect
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class PaymentHistoryViewModel @Inject constructor(
    val paymentHistoryUseCase: PaymentHistoryUseCase,
    private val debtUseCase: DebtUseCase,
    val remoteConfig: RemoteConfig,
    val consultoraUtils: ConsultoraUtils,
    private val analyticsWrapper: AnalyticsWrapper
) : BaseViewModel<PaymentHistoryIntent, PaymentHistoryViewState, PaymentHistoryNavEffect>() {

    /**
     * Starts default-constructed and is replaced through copy on each successful debt response. On
     * an error the current value is emitted unchanged, so the screen shows whatever has been
     * gathered so far.
     */
    var paymentHistoryData = PaymentHistoryData()

    override fun createInitialState(): PaymentHistoryViewState {
        // The screen stays UnInitialized until the first FetchPaymentHistoryData intent emits the
        // loading state.
        return PaymentHistoryViewState(state = PaymentHistoryViewStates.UnInitialized)
    }

    override fun handleIntent(intent: PaymentHistoryIntent) {
        when (intent) {
            PaymentHistoryIntent.FetchPaymentHistoryData -> {
                // Emitted synchronously, before the coroutine starts, so the screen shows loading
                // before any response arrives.
                emitViewState(PaymentHistoryLoadingState)
                // Each fetch intent launches its own coroutine in viewModelScope, and nothing here
                // cancels an earlier one.
                viewModelScope.launch {
                    fetchPaymentHistoryData()
                }
            }

            PaymentHistoryIntent.OpenDrawer -> {
                // Unlike the other buttons, which use the fixed section "estado de cuenta", the
                // section here is read from the current analytics section stack.
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    selectedContent = "header :: menu desplegable"
                )
                sendNavEffect(OpenDrawerNavLambda)
            }

            PaymentHistoryIntent.TrackScreenView -> {
                analyticsWrapper.trackScreenView("AccountStatementScreen")
            }

            PaymentHistoryIntent.PayWithYiro -> {
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = "estado de cuenta",
                    selectedContent = "pagar billetera yiro"
                )
                sendNavEffect(PayWithYiroNavEffect(this))
            }

            PaymentHistoryIntent.NavigateBack -> {
                sendNavEffect(NavigateBackNavEffect)
            }

            is PaymentHistoryIntent.PayOnline -> {
                // For example, statusLabel "vencido" is tracked as "vencido :: pagar en linea".
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = "estado de cuenta",
                    selectedContent = intent.statusLabel + " :: pagar en linea"
                )

                // Reads the remote config snapshot as it is at tap time; a null paymentConfig
                // makes paymentData null.
                val paymentConfig = remoteConfig.remoteConfigState.value.paymentConfig

                // The config map is keyed by country ISO, and a null ISO is looked up as the empty
                // key.
                val paymentData: PaymentData? =
                    paymentConfig?.get(consultoraUtils.getCountryIso().orEmpty())

                // When no config exists for the country, or it is disabled, the tap is only
                // tracked and no navigation effect is sent.
                if (paymentData != null && paymentData.isEnabled) {
                    // Configuration code 2 opens the external payment provider
                    if (paymentData.configuration.code == 2) {
                        sendNavEffect(OpenExternalPayOnlineProvider(paymentData))
                    } else {
                        sendNavEffect(PaymentUnavailableNavEffect)
                    }
                }
            }

            PaymentHistoryIntent.SendEmail -> {
                viewModelScope.launch {
                    sendEmail()
                }
            }
        }
    }

    /**
     * Both sources run one after the other: the payment history collection starts only once the
     * debt flow completes. Each success is merged into paymentHistoryData, so the second emission
     * carries both userDebt and paymentHistory.
     */
    private suspend fun fetchPaymentHistoryData() {
        debtUseCase.getDebtData().collect { response ->
            when (response.status) {
                // transformDebt is called with isId false, so the ID statuses are never produced
                // on this path. Statuses other than Success and Error are ignored.
                DataStatus.Success -> response.successResponseModel.debtData.let { debtData ->
                    val countryIso = consultoraUtils.getCountryIso().orEmpty()
                    val config = remoteConfig.remoteConfigState.value
                    paymentHistoryData = paymentHistoryData.copy(
                        userDebt = transformDebt(debtData, false),
                        paymentConfig = config.paymentConfig?.get(countryIso),
                        isYiroEnabled = CommonExtensions.isYiroEnabled(config.yiroData, countryIso, consultoraUtils.getZoneCode(), consultoraUtils.getConsultoraCode()),
                        // Remote Config's independent_debt_account_statement: on for the country, for all or the listed consultants.
                        isIndependentDebtEnabled = config.appGeneralConfig?.features?.independentDebtAccountStatement?.let {
                            // For example, enabledByCountry mapping the country to true with an
                            // empty consultant list enables the flag for every consultant there. A
                            // list holding one code enables it only for that code. A null features
                            // object makes the whole expression false.
                            it.enabledByCountry?.get(countryIso) == true &&
                                (it.consultant.isEmpty() || it.consultant.contains(consultoraUtils.getConsultoraCode()))
                        } == true,
                    )
                    emitContent(paymentHistoryData)
                }

                // Even on a first-fetch error, the default data is emitted as content, so the
                // screen leaves the loading state.
                DataStatus.Error -> emitContent(paymentHistoryData)
                else -> Unit
            }
        }
        // Runs only after the debt collection above has finished.
        paymentHistoryUseCase.getPaymentHistory().collect(PaymentHistoryCollector(this, 0))
    }

    private suspend fun sendEmail() {
        AccountStatementEmailJob(this)
    }

    /**
     * Used on both the success and the error path of the fetch.
     */
    fun emitContent(data: PaymentHistoryData) {
        emitViewState(PaymentHistoryContentState(data))
    }

    /**
     * Maps the debt response to the account statement model; [isId] selects the ID statuses
     * and takes the due date only from the first pending debt.
     */
    fun transformDebt(debtData: DebtData, isId: Boolean): UserDebt {
        // Null when pendingDebts is null or empty.
        val firstPendingDueDate = debtData.pendingDebts?.getOrNull(0)?.dueDate
        // With isId false, an empty top-level dueDate falls back to the first pending debt's due
        // date. With isId true, the top-level dueDate is never consulted.
        val dueDateText = if (isId) {
            firstPendingDueDate.getValueOrEmpty()
        } else {
            debtData.dueDate.getValueOrEmpty().ifEmpty { firstPendingDueDate.getValueOrEmpty() }
        }
        // Empty text yields a null dueDate instead of being passed to the parser. The text is
        // parsed with the pattern dd/MM/yyyy.
        val dueDate: LocalDate? = dueDateText.takeIf { it.isNotEmpty() }?.let {
            CommonUtils.parseStringToDate(it, "dd/MM/yyyy")
        }

        val amountValue = debtData.amount.toDoubleOrNull().getValueOrEmpty()
        // The default label is "Vence el %s". Branches set it to null to hide the label, or switch
        // it to the expired wording.
        var dueDateFormat: String? = "Vence el %s"
        val status: PaymentStatusState
        val priceText: String
        // ID path: a zero amount is PaidID. A credit balance or a positive amount goes to
        // ExpiredID, ExpiringID or None. A negative amount without a credit balance is PositiveID,
        // shown with "+ " and the absolute value.
        if (isId) {
            if (amountValue == 0.0) {
                status = PaymentStatusState.PaidID
                priceText = getFormattedPrice(amountValue, currencyLabel = CurrencyLabel.SECONDARY)
                dueDateFormat = null
            } else if (debtData.hasCreditBalance || !(amountValue < 0.0)) {
                val firstPendingExpired = debtData.pendingDebts?.getOrNull(0)?.isExpire
                priceText = getFormattedPrice(debtData.amount.toDouble(), currencyLabel = CurrencyLabel.SECONDARY)
                // ExpiredID comes from the first pending debt's flag, not from the date. Otherwise
                // the due date must fall between today and today plus 3 days, both inclusive. For
                // example, due in 3 days gives ExpiringID, due in 4 days gives None, and an
                // unflagged due date of yesterday also gives None.
                status = if (CommonExtensions.getValueOrFalse(firstPendingExpired)) {
                    PaymentStatusState.ExpiredID
                } else if (dueDate != null && !dueDate.isBefore(LocalDate.now()) &&
                    !dueDate.isAfter(LocalDate.now().plusDays(3L))
                ) {
                    PaymentStatusState.ExpiringID
                } else {
                    PaymentStatusState.None
                }
            } else {
                status = PaymentStatusState.PositiveID
                priceText = "+ " + getFormattedPrice(
                    abs(debtData.amount.toDouble()),
                    currencyLabel = CurrencyLabel.SECONDARY
                )
                dueDateFormat = null
            }
        } else if (dueDate == null) {
            status = PaymentStatusState.Paid
            priceText = getFormattedPrice(0.0, currencyLabel = CurrencyLabel.SECONDARY)
            dueDateFormat = null
        } else if (amountValue == 0.0) {
            status = PaymentStatusState.Paid
            priceText = getFormattedPrice(amountValue, currencyLabel = CurrencyLabel.SECONDARY)
            dueDateFormat = null
        } else if (!(amountValue < 0.0)) {
            priceText = getFormattedPrice(debtData.amount.toDouble(), currencyLabel = CurrencyLabel.SECONDARY)
            if (dueDate.isBefore(LocalDate.now())) {
                status = PaymentStatusState.Expired
                dueDateFormat = "Venci\u00f3 el %s"
            } else {
                status = PaymentStatusState.Expiring
            }
        } else {
            // For example, amount "-20.5" gives the Positive status with "+ " followed by the
            // formatted 20.5.
            status = PaymentStatusState.Positive
            priceText = "+ " + getFormattedPrice(
                abs(debtData.amount.toDouble()),
                currencyLabel = CurrencyLabel.SECONDARY
            )
            dueDateFormat = null
        }

        val hasOnlinePayment = CommonExtensions.getValueOrFalse(consultoraUtils.hasOnlinePayment)
        // cashPayment?.not() is null when cashPayment is null; otherwise it is the inverse of
        // cashPayment.
        val withoutCashPayment = CommonExtensions.getValueOrFalse(consultoraUtils.cashPayment?.not())
        val hasCreditBalance = CommonExtensions.getValueOrFalse(debtData.hasCreditBalance)
        val countryIso = consultoraUtils.getCountryIso().orEmpty()
        // Kept as the raw nullable number, separate from the formatted priceText.
        val amount = debtData.amount.toDoubleOrNull()
        // The date is inserted in the pattern "d 'de' MMMM". The label is null whenever a branch
        // cleared dueDateFormat.
        val dueDateLabel = dueDateFormat?.let { format ->
            format.format(dueDate?.let { date -> CommonUtils.formatDateToString(date, "d 'de' MMMM") })
        }

        // isOrder is compared with 1, so any other value maps to false.
        val pendingDebtList = debtData.pendingDebts.orEmpty().map { debt ->
            PendingDebtList(
                debt.description,
                debt.campaign,
                debt.isOrder == 1,
                debt.fullDescription.map { item ->
                    FullDescriptionList(item.description.getValueOrEmpty(), item.amount.getValueOrEmpty())
                },
                debt.debtAmount,
                debt.dueDate.getValueOrEmpty(),
                debt.isExpire
            )
        }
        // A missing charge or credit becomes 0.0.
        val transactionList = debtData.transactions.orEmpty().map { transaction ->
            TransactionList(
                transaction.date.getValueOrEmpty(),
                transaction.concept.getValueOrEmpty(),
                transaction.charge ?: 0.0,
                transaction.credit ?: 0.0
            )
        }
        // The arguments are positional, so their order must match the UserDebt constructor.
        return UserDebt(
            hasOnlinePayment,
            withoutCashPayment,
            amount,
            priceText,
            dueDateLabel,
            countryIso,
            status,
            pendingDebtList,
            transactionList,
            hasCreditBalance
        )
    }
}

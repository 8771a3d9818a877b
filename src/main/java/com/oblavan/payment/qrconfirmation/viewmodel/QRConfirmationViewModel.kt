/*
 * Runs a Belpay cash QR payment screen: it holds the confirmation data, starts the Belpay SDK,
 * builds a payment from that data when a QR is requested, and passes a successful result on to be
 * saved. Both data and belpay are lateinit and are read without checks, so initData must run
 * before FetchQRConfirmationData, and Belpay must report ready before GenerateQR. View state goes
 * out through emitViewState, either as the whole data object or as a loading flag. Failures appear
 * as error snack bars, and the Belpay callbacks replace data with copies and emit each new copy.
 */
package com.oblavan.payment.qrconfirmation.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import biz.eltara.library.belpay.mobile.library.config.BelpayEnvironment
import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.IBelpay
import biz.eltara.library.belpay.mobile.library.core.listener.BelpayListener
import biz.eltara.library.belpay.mobile.library.core.listener.PayListener
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.Identification
import biz.eltara.library.belpay.mobile.library.model.Payer
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.oblavan.payment.model.belpay.BelpayQRConfirmationData
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationIntent
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationNavEffect
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewState
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewStates
import com.oblavan.payment.qrconfirmation.usecase.QRConfirmationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import secret.QRConfirmationCollector
import secret.QRConfirmationPreviousScreenAction
import secret.QRConfirmationSaveAction
import secret.QRConfirmationStateEmitter
import secret.QrConfirmationStateUpdate
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.random.Random

/**
 * Starts in the UnInitialized view state; consultoraUtils supplies the payer's document number for
 * each payment.
 */
@HiltViewModel
class QRConfirmationViewModel @Inject constructor(
    val confirmationUseCase: QRConfirmationUseCase,
    val consultoraUtils: ConsultoraUtils,
    private val buildConfigContract: BuildConfigContract,
) : BaseViewModel<QRConfirmationIntent, QRConfirmationViewState, QRConfirmationNavEffect>() {

    /**
     * Set by initData, then replaced by copies from the Belpay listener; later initData calls
     * leave the current copy untouched, including its ctaEnabled value.
     */
    lateinit var data: BelpayQRConfirmationData
    /**
     * Assigned only in onBelpayReady; reading it in GenerateQR before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var belpay: IBelpay

    override fun createInitialState() = QRConfirmationViewState(QRConfirmationViewStates.UnInitialized)

    override fun handleIntent(intent: QRConfirmationIntent) {
        when (intent) {
            is QRConfirmationIntent.FetchQRConfirmationData -> {
                viewModelScope.launch {
                    // data must already be set by initData, or this throws. Emitting it before the
                    // configuration fetch lets the screen render while Belpay initialises.
                    emitData(data)
                    // The collector completes the data from the Belpay configuration and then
                    // starts Belpay with its credentials.
                    confirmationUseCase.getBelpayConfiguration().collect(QRConfirmationCollector(this@QRConfirmationViewModel, intent))
                }
            }

            QRConfirmationIntent.NavigateBack -> {
                sendNavEffect(QRConfirmationPreviousScreenAction)
            }

            QRConfirmationIntent.TrackScreenView -> {}
            QRConfirmationIntent.GenerateQR -> {
                // The reference is the consultant code, a hyphen, one random digit from 0 to 9,
                // then the twelve-digit timestamp, so code ABC with digit 4 at 14:30:09 ends in 4
                // followed by a timestamp ending in 143009.
                val num = Random.nextInt(0, 10)
                val date = CommonUtils.formatDateToString(pattern = REFERENCE_CODE_FORMAT)
                val reference = "${data.consultantCode}-$num$date"

                val payer = Payer.Builder(
                    data.consultantName,
                    Identification.Builder(consultoraUtils.getDocumentNumber().orEmpty(), "CI")
                        .build()
                )
                    .build()
                // Only commas are removed before parsing, so 1,250.50 becomes 1250.50; any other
                // non-numeric text, including an empty amount, makes toBigDecimal throw
                // NumberFormatException.
                val amount = data.amountToPay.replace(",", "").toBigDecimal()
                val payment = Payment.Builder(
                    PaymentTypeEnum.CASH.code,
                    amount
                ).payer(payer)
                    .description(data.paymentDescription)
                    .codeReference(reference)
                    .codeOrden(data.consultantCode)
                    .notificationUrl(buildConfigContract.paymentNotificationURL)
                    .dateExpiration(calculateExpirationDate(data.expirationDays))
                    .build()

                // The listener brackets the request with loading on and off; success moves on to
                // processQRPayment, while an error only shows a snack bar and leaves data
                // unchanged.
                belpay.pay(payment, object : PayListener {
                    override fun onStartLoadingPayment() {
                        emitLoading(true)
                    }

                    override fun onFinishLoadingPayment() {
                        emitLoading(false)
                    }

                    override fun onPaymentSuccess(paymentResult: PaymentResult) {
                        processQRPayment(paymentResult)
                    }

                    override fun onPaymentError(e: BelpayException) {
                        showErrorMessage("Error al procesar el pago")
                    }
                })
            }
        }
    }

    fun initData(
        paymentConfig: PaymentConfig,
        paymentMethod: PaymentMethod,
        customPrice: String,
        selectedPaymentTypeCode: String
    ) {
        // Guarded so that only the first call builds data.
        if (!::data.isInitialized) {
            // amountToPay is the second space-separated token of customPrice, so "X 150.00" gives
            // "150.00"; with no space it is an empty string.
            data = BelpayQRConfirmationData(
                amountToPay = customPrice.split(" ").getOrNull(1) ?: "",
                paymentMethod = paymentMethod,
                paymentConfigData = paymentConfig,
                customPrice = customPrice,
                selectedPaymentTypeCode = selectedPaymentTypeCode
            )
        }
    }

    /**
     * Moves the current moment forward by days, then truncates to midnight in the device's default
     * time zone, so 3 days from any time on day D gives 00:00:00.000 on D+3; a negative count
     * moves the date backwards.
     */
    fun calculateExpirationDate(days: Int): Date = Calendar.getInstance().run {
        add(Calendar.DATE, days)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        time
    }

    fun emitData(qrData: BelpayQRConfirmationData) {
        emitViewState(QrConfirmationStateUpdate(qrData))
    }

    private fun emitLoading(isLoading: Boolean) {
        emitViewState(QRConfirmationStateEmitter(this, isLoading))
    }

    /**
     * The build-config environment name must match a BelpayEnvironment constant exactly, or
     * valueOf throws IllegalArgumentException before init is reached.
     */
    fun initBelPay(application: Application, clientId: String, clientSecret: String, countryCode: String) {
        Log.d("QRConfirmationViewModel", "initBelPay")
        Belpay.Builder(application, clientId, clientSecret, countryCode)
            .setEnvironment(BelpayEnvironment.valueOf(buildConfigContract.belPayEnvironment))
            .setType(PaymentTypeEnum.CASH)
            .init(InitBelPayListener(this))
    }

    private fun processQRPayment(paymentResult: PaymentResult) {
        // Runs in viewModelScope, so the save is cancelled if the view model is cleared; loading
        // is switched off only after the save action returns.
        viewModelScope.launch {
            emitLoading(true)
            // The collector opens the result screen once the backend has registered the QR.
            QRConfirmationSaveAction(this@QRConfirmationViewModel, paymentResult)()
            emitLoading(false)
        }
    }

    /**
     * Errors go through the shared SnackBarManager as an error snack bar, not through view state.
     */
    fun showErrorMessage(message: String) {
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                SnackBarType.ERROR_SNACK_BAR,
                message
            )
        )
    }

    /**
     * Turns SDK start-up callbacks into loading flags and ctaEnabled changes, writing the view
     * model's private belpay field directly.
     */
    private class InitBelPayListener(private val viewModel: QRConfirmationViewModel) : BelpayListener {
        override fun onStartLoadingBelpay() {
            viewModel.emitLoading(true)
        }

        override fun onFinishLoadingBelpay() {
            viewModel.emitLoading(false)
        }

        override fun onBelpayReady(belpay: IBelpay) {
            viewModel.belpay = belpay
            // ctaEnabled becomes true only here, after belpay has been assigned.
            viewModel.data = viewModel.data.copy(ctaEnabled = true)

            viewModel.emitData(viewModel.data)
        }

        override fun onBelpayError(e: BelpayException) {
            viewModel.showErrorMessage("Ocurrió un error al inicializar Belpay")

            // Forcing ctaEnabled to false also switches off a state that was earlier marked ready.
            viewModel.data = viewModel.data.copy(ctaEnabled = false)
            viewModel.emitData(viewModel.data)
        }
    }

    companion object {
        /**
         * Twelve digits: two-digit year, month, day, 24-hour hour, minute and second.
         */
        const val REFERENCE_CODE_FORMAT = "yyMMddHHmmss"
    }
}

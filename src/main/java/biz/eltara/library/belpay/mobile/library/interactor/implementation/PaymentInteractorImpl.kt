/*
 * Routes payment requests to the right repository call after checking them. Card payments go to
 * the web UI or to a direct card payment, depending on the configured flow. Cash payments are
 * checked field by field, and any other type is rejected. Most repository calls go through
 * safeCallRepository with a second lambda that replaces the shared, mutable paymentRepository with
 * a fresh PaymentRepositoryImpl. subscribeForm and savePayment must be called in that order on the
 * same instance: subscribeForm stores the opened payment's id in formPaymentId, and savePayment
 * sends that id back with the form's outcome.
 */
package biz.eltara.library.belpay.mobile.library.interactor.implementation

import android.app.Application

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.enums.TypeFlow
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidCardException
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidPaymentException
import biz.eltara.library.belpay.mobile.library.interactor.PaymentInteractor
import biz.eltara.library.belpay.mobile.library.model.BasicForm
import biz.eltara.library.belpay.mobile.library.model.BasicRedirection
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.model.Status
import biz.eltara.library.belpay.mobile.library.provider.ProviderFactory
import biz.eltara.library.belpay.mobile.library.repository.PaymentRepository
import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import biz.eltara.library.belpay.mobile.library.ui.PaymentUI
import biz.eltara.library.belpay.mobile.library.ui.WebCheckoutActivity
import biz.eltara.library.belpay.mobile.library.util.DateUtil

import java.math.BigDecimal

/**
 * The same Application is passed to BaseInteractor and to the repository, and kept for later
 * repository rebuilds and for PaymentUI.
 */
internal class PaymentInteractorImpl(app: Application) : BaseInteractor(app), PaymentInteractor {

    val application: Application

    /**
     * Declared var so the lambdas passed to safeCallRepository can swap in a new
     * PaymentRepositoryImpl; later calls use whichever instance is current.
     */
    var paymentRepository: PaymentRepository

    private val providerFactory: ProviderFactory

    init {
        this.application = app
        this.paymentRepository = PaymentRepositoryImpl(app)
        this.providerFactory = ProviderFactory()
    }

    /**
     * Lazy, so PaymentUI is created only the first time a card payment is routed to a web flow,
     * and that instance is reused afterwards.
     */
    private val paymentUi: Lazy<PaymentUI> = lazy { PaymentUI(application) }

    override suspend fun getPay(id: String): PaymentResult {
        // A blank id fails with IllegalArgumentException before the repository is touched.
        require(id.isNotBlank()) {
            "Invalid code"
        }
        return safeCallRepository({
            paymentRepository.getPay(id)
        }, { paymentRepository = PaymentRepositoryImpl(application) })
    }

    override suspend fun getPayCash(code: String): PaymentResult {
        require(code.isNotBlank()) { "Code is not allowed to be empty" }
        // Unlike getPay, this call is not wrapped in safeCallRepository, so it never rebuilds
        // paymentRepository.
        return paymentRepository.getPayCash(code)
    }


    /**
     * The branch comes from PaymentTypeEnum.getByCode(payment.paymentType); anything other than
     * the three card codes or CASH throws InvalidPaymentException.
     */
    override suspend fun pay(payment: Payment): PaymentResult =
        when (PaymentTypeEnum.getByCode(payment.paymentType)) {
            PaymentTypeEnum.DEBIT_CARD,
            PaymentTypeEnum.CREDIT_CARD,
            PaymentTypeEnum.CARD -> {
                // For card types, the WEB and NATIVE_WEB flows hand the payment to
                // PaymentUI.launch; any other flow, such as NATIVE, goes through prepareSession,
                // which validates and pays directly.
                when (BelpayConfig.Properties.typeFlow) {
                    TypeFlow.WEB,
                    TypeFlow.NATIVE_WEB -> paymentUi.value.launch(payment)
                    else -> prepareSession(payment)
                }
            }
            PaymentTypeEnum.CASH -> {
                // The cash checks stop at the first failing require. The expiration must be set
                // and not before today, the amount must be strictly positive, and the payer's
                // first name and identification number must be non-blank.
                require(payment.dateExpiration != null) { "Date expiration is required" }
                require(!DateUtil.isDateLessThanToday(payment.dateExpiration!!)) { "Date expiration must be greater or equal than now" }
                require(payment.transactionAmount!! > BigDecimal.ZERO) { "Transaction Amount must be greater than 0" }
                require(!payment.payer?.firstName.isNullOrBlank()) { "Payer first name is not allowed to be empty" }
                require(!payment.payer?.identification?.number.isNullOrBlank()) { "Payer first name is not allowed to be empty" }
                paymentRepository.payCash(payment)
            }
            else -> throw InvalidPaymentException("Invalid Payment.paymentType")
        }

    /**
     * What validatePayment checks depends on BelpayConfig.Properties.typeFlow; the card payment is
     * sent only if validation passes.
     */
    override suspend fun payCard(payment: Payment): PaymentResult {
        validatePayment(payment)
        return safeCallRepository({
            paymentRepository.payCard(payment)
        }, { paymentRepository = PaymentRepositoryImpl(application) })
    }

    /**
     * There are no checks of its own here; callers such as subscribeForm pass a payment built for
     * the session.
     */
    override suspend fun paySession(payment: Payment): PaymentResult = safeCallRepository({
        paymentRepository.paySession(payment)
    }, { paymentRepository = PaymentRepositoryImpl(application) })

    private suspend fun prepareSession(p: Payment): PaymentResult {
        validatePayment(p)

        //para prevenir que si tiene un clientSessionId ya no lo genere
        val clientSessionId = providerFactory.create(
            application,
            BelpayConfig.Properties.provider
        ).getClientSessionIdPayment()
        // A new client session id is generated when the provider reports the string "null" or the
        // card has no mask; otherwise the existing id is kept.
        when (clientSessionId == "null" || p.card?.mask == null) {
            true -> BelpayConfig.Properties.generateClientSessionId()
            else -> {
            }
        }

        // The provider is queried again after the possible regeneration, so additionalInfo
        // receives the current id; a payment without additionalInfo is sent without one.
        val additionalInfo = p.additionalInfo
        if (additionalInfo != null)
            additionalInfo.clientSessionId =
                providerFactory.create(
                    application,
                    BelpayConfig.Properties.provider
                ).getClientSessionIdPayment()

        return safeCallRepository({
            paymentRepository.payCard(p)
        }, { paymentRepository = PaymentRepositoryImpl(application) })
    }


    /**
     * The web checkout's payment state, read again once the provider's page has returned.
     */
    suspend fun getPayment(paymentId: String): PaymentResult = getPay(paymentId)

    /**
     * Starts the web checkout of [payment]: a card payment that redirects back to the app, whose
     * result carries the provider page's process URL and the payment id.
     */
    suspend fun subscribe(payment: Payment?, userAgent: String, ipAddress: String): PaymentResult {
        requireNotNull(payment) { "Payment is required" }
        // The provider page returns to WebCheckoutActivity.RETURN_URL, and the request carries the
        // caller's user agent and IP address.
        val redirection = BasicRedirection.Builder()
            .userAgent(userAgent)
            .ipAddress(ipAddress)
            .urlReturn(WebCheckoutActivity.RETURN_URL)
            .build()
        // Only the type, amount, currency, payer, description, reference and additionalInfo are
        // passed to the builder; other fields such as card are not. A null description or
        // reference becomes an empty string.
        val redirected = Payment.Builder(payment.paymentType, payment.transactionAmount)
            .transactionCurrency(payment.transactionCurrency)
            .payer(payment.payer)
            .description(payment.description.orEmpty())
            .codeReference(payment.codeReference.orEmpty())
            .additionalInfo(payment.additionalInfo)
            .basicRedirection(redirection)
            .build()
        return safeCallRepository({
            paymentRepository.payCard(redirected)
        }, { paymentRepository = PaymentRepositoryImpl(application) })
    }

    /**
     * The id of the payment the last [subscribeForm] opened; [savePayment] completes that payment.
     */
    private var formPaymentId: String? = null

    /**
     * Opens the provider's card form for [payment] as a session payment that carries the device's
     * [ipAddress]; the id of the opened payment is kept for [savePayment].
     */
    suspend fun subscribeForm(payment: Payment?, ipAddress: String): PaymentResult {
        requireNotNull(payment) { "Payment is required" }
        val form = BasicForm.Builder()
            .ipAddress(ipAddress)
            .build()
        // The session payment is built with a null type and no currency, unlike subscribe, and it
        // carries the form with the IP address.
        val result = paySession(
            Payment.Builder(null, payment.transactionAmount)
                .payer(payment.payer)
                .description(payment.description.orEmpty())
                .codeReference(payment.codeReference.orEmpty())
                .basicForm(form)
                .additionalInfo(payment.additionalInfo)
                .build()
        )
        // This overwrites the id from any earlier subscribeForm, so savePayment always targets the
        // most recent form.
        formPaymentId = result.id
        return result
    }

    /**
     * Saves the card form's outcome ([paymentStatus] and the provider's [paymentData]) on the
     * payment the last [subscribeForm] opened.
     */
    suspend fun savePayment(paymentStatus: Status, paymentData: Any?): PaymentResult {
        // The outcome carries only the id, status and data, with additionalInfo explicitly null;
        // without a prior subscribeForm, the id sent is null.
        val outcome = Payment.Builder()
            .paymentId(formPaymentId)
            .paymentStatus(paymentStatus)
            .paymentData(paymentData)
            .additionalInfo(null)
            .build()
        return safeCallRepository({
            paymentRepository.payCard(outcome)
        }, { paymentRepository = PaymentRepositoryImpl(application) })
    }

    private fun validatePayment(p: Payment) {
        when (BelpayConfig.Properties.typeFlow) {
            // NATIVE requires a positive amount and a card with a non-blank token, type and cvv.
            // The cvv must also parse as an integer and be exactly three characters: "123" passes,
            // while "12", "1234" and "12a" fail.
            TypeFlow.NATIVE -> {
                if (p.transactionAmount!! <= BigDecimal.ZERO)
                    throw InvalidPaymentException("Transaction amount must be greater than zero")
                require(!p.card?.token.isNullOrBlank()) { throw InvalidCardException("Invalid token card") }
                require(!p.card?.type.isNullOrBlank()) { throw InvalidCardException("Invalid type card") }
                require(!p.card?.cvv.isNullOrBlank()) { throw InvalidCardException("Invalid cvv card") }
                require(p.card?.cvv?.toIntOrNull() != null && p.card?.cvv?.length == 3) { throw InvalidCardException("Invalid cvv card") }
                // Saving the token additionally requires a card mask and a payer codeReference.
                if (p.card!!.saveToken) {
                    require(!p.card!!.mask.isNullOrBlank()) { throw InvalidCardException("When you want to save card you must to put valid card.mask") }
                    require(!p.payer?.codeReference.isNullOrBlank()) { throw InvalidPaymentException("When you want to save card you must to put valid Payer.codeReference") }
                }
            }
            // WEB checks only the amount; any other flow, NATIVE_WEB included, is not validated
            // here.
            TypeFlow.WEB ->
                if (p.transactionAmount!! <= BigDecimal.ZERO)
                    throw InvalidPaymentException("Transaction amount must be greater than zero")
            else -> {
            }
        }
    }

    companion object {
        /**
         * Builds a new instance on each call, so formPaymentId and the lazy PaymentUI are not
         * shared between built instances.
         */
        fun build(app: Application): PaymentInteractorImpl = PaymentInteractorImpl(app)
    }
}

/*
 * Entry point of the payment library. Builder collects the credentials and options, and
 * constructing Belpay writes them into BelpayConfig.Properties and starts authentication in a
 * coroutine. Once authentication and session generation succeed, the object is stored as the
 * static instance and handed to onBelpayReady. Every later operation goes through runCall, which
 * runs one interactor call on the IO dispatcher and reports start, success or error, and finish to
 * the caller's listener on the main thread.
 */
package biz.eltara.library.belpay.mobile.library.core

import android.app.Application

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.config.BelpayEnvironment
import biz.eltara.library.belpay.mobile.library.core.listener.BelpayListener
import biz.eltara.library.belpay.mobile.library.core.listener.DeleteCardsListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetBinListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetPayListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetSavedCardsListener
import biz.eltara.library.belpay.mobile.library.core.listener.PayListener
import biz.eltara.library.belpay.mobile.library.core.listener.TokenizeListener
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.enums.TypeFlow
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.interactor.AuthInteractor
import biz.eltara.library.belpay.mobile.library.interactor.CardInteractor
import biz.eltara.library.belpay.mobile.library.interactor.PaymentInteractor
import biz.eltara.library.belpay.mobile.library.interactor.TokenizeInteractor
import biz.eltara.library.belpay.mobile.library.interactor.implementation.AuthInteractorImpl
import biz.eltara.library.belpay.mobile.library.interactor.implementation.CardInteractorImpl
import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.interactor.implementation.TokenizeInteractorImpl
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.util.printStackTraceDebug

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so Builder.init is the only way to create one.
 */
internal class Belpay private constructor(
    internal val application: Application,
    username: String,
    password: String,
    apiKey: String,
    environment: BelpayEnvironment,
    type: PaymentTypeEnum,
    private val listener: BelpayListener
) : IBelpay, CoroutineScope {

    /**
     * Every launch below starts on the main dispatcher, so listener calls run on the main thread
     * while the interactor calls run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Created on first use; each interactor is bound to the application.
     */
    private val authInteractor: AuthInteractor by lazy { AuthInteractorImpl(application) }
    private val tokenizeInteractor: TokenizeInteractor by lazy { TokenizeInteractorImpl(application) }
    private val paymentInteractor: PaymentInteractor by lazy { PaymentInteractorImpl(application) }
    private val cardInteractor: CardInteractor by lazy { CardInteractorImpl(application) }

    /**
     * Properties is filled before the coroutine launches, so authentication reads these
     * credentials and this environment. Because Properties is a single shared object, building a
     * second Belpay overwrites the values the first one uses.
     */
    init {
        BelpayConfig.Properties.let {
            it.username = username
            it.password = password
            it.apiKey = apiKey
            it.environment = environment
            it.type = type
        }

        launch {
            listener.onStartLoadingBelpay()
            try {
                // Fetches the access token and the provider configuration into BelpayConfig.
                withContext(Dispatchers.IO) { authInteractor.init() }
                BelpayConfig.Properties.generateClientSessionId()
                // Published before onBelpayReady so the listener can also reach it through
                // getInstance from inside that callback.
                instance = this@Belpay
                listener.onBelpayReady(this@Belpay)
            } catch (e: Exception) {
                listener.onBelpayError(BelpayException(e))
                e.printStackTraceDebug()
            } finally {
                listener.onFinishLoadingBelpay()
            }
        }
    }

    /**
     * type is set from a non-null constructor parameter in init, which is what the !! relies on.
     */
    override val typePay: PaymentTypeEnum
        get() = BelpayConfig.Properties.type!!

    override val typeFlow: TypeFlow
        get() {
            return BelpayConfig.Properties.typeFlow
        }

    override val paymentMethod: String
        get() = BelpayConfig.Properties.paymentMethod

    /**
     * Runs [call] off the main thread and reports it through the four callbacks of a listener:
     * start, success with the result, error, and finish after either.
     */
    private fun <T> runCall(
        onStart: () -> Unit,
        onSuccess: (T) -> Unit,
        onError: (BelpayException) -> Unit,
        onFinish: () -> Unit,
        call: suspend () -> T
    ) {
        launch {
            onStart()
            try {
                // Only the call itself moves to the IO dispatcher; onSuccess, onError and onFinish
                // run back on the main dispatcher.
                val result = withContext(Dispatchers.IO) { call() }
                onSuccess(result)
            } catch (e: Exception) {
                onError(BelpayException(e))
                e.printStackTraceDebug()
            } finally {
                onFinish()
            }
        }
    }

    /**
     * The bound references are taken from the listener through with, and their order must match
     * runCall's start, success, error and finish parameters.
     */
    override fun tokenize(card: Card, tokenizeListener: TokenizeListener) = with(tokenizeListener) {
        runCall(::onStartLoadingTokenize, ::onTokenizeSuccess, ::onTokenizeError, ::onFinishLoadingTokenize) {
            tokenizeInteractor.tokenize(card)
        }
    }

    override fun pay(payment: Payment, payListener: PayListener) = with(payListener) {
        runCall(::onStartLoadingPayment, ::onPaymentSuccess, ::onPaymentError, ::onFinishLoadingPayment) {
            paymentInteractor.pay(payment)
        }
    }

    /**
     * getPayCash and getPay report through the same GetPayListener callbacks, so a listener shared
     * by both cannot tell from the callback which lookup produced a result.
     */
    override fun getPayCash(code: String, getPayListener: GetPayListener) = with(getPayListener) {
        runCall(::onStartLoadingGetPayment, ::onGetPaymentSuccess, ::onGetPaymentError, ::onFinishLoadingGetPayment) {
            paymentInteractor.getPayCash(code)
        }
    }

    override fun getPay(id: String, getPayListener: GetPayListener) = with(getPayListener) {
        runCall(::onStartLoadingGetPayment, ::onGetPaymentSuccess, ::onGetPaymentError, ::onFinishLoadingGetPayment) {
            paymentInteractor.getPay(id)
        }
    }

    /**
     * rows may be null and is passed to the interactor unchanged.
     */
    override fun getCardsByPayer(
        codeReference: String,
        rows: Int?,
        getSavedCardsListener: GetSavedCardsListener
    ) = with(getSavedCardsListener) {
        runCall(::onStartLoadingGetSavedCards, ::onGetSavedCardsSuccess, ::onGetSavedCardsError, ::onFinishLoadingGetSavedCards) {
            cardInteractor.getCardsByPayer(codeReference, rows)
        }
    }

    override fun deleteCardsByPayer(card: Card, deleteCardsListener: DeleteCardsListener) = with(deleteCardsListener) {
        runCall(::onStartLoadingDeleteCards, ::onDeleteCardsSuccess, ::onDeleteCardsError, ::onFinishLoadingDeleteCards) {
            cardInteractor.deleteCardsByPayer(card)
        }
    }

    override fun getBin(bin: String, getBinListener: GetBinListener) = with(getBinListener) {
        runCall(::onStartLoadingGetBin, ::onGetBinSuccess, ::onGetBinError, ::onFinishLoadingGetBin) {
            cardInteractor.getBin(bin)
        }
    }

    class Builder(
        private val app: Application,
        private val username: String,
        private val password: String,
        private val apiKey: String
    ) : IBelpayBuilder {
        /**
         * Defaults used when setEnvironment or setType is not called: production and card
         * payments.
         */
        private var environment: BelpayEnvironment = BelpayEnvironment.PROD
        private var type: PaymentTypeEnum = PaymentTypeEnum.CARD

        override fun setEnvironment(environment: BelpayEnvironment): IBelpayBuilder {
            this.environment = environment
            return this
        }

        override fun setType(type: PaymentTypeEnum): IBelpayBuilder {
            this.type = type
            return this
        }

        /**
         * The created object is not returned. Callers receive it in listener.onBelpayReady, or
         * through Belpay.getInstance after that.
         */
        override fun init(listener: BelpayListener) {
            Belpay(
                application = app,
                username = username,
                password = password,
                apiKey = apiKey,
                environment = environment,
                type = type,
                listener = listener,
            )
        }
    }

    companion object {
        /**
         * Assigned only after a successful authentication, and a later successful init replaces
         * it.
         */
        private var instance: IBelpay? = null

        /**
         * Throws until the first successful initialization has reached onBelpayReady.
         */
        fun getInstance(): IBelpay {
            return instance ?: throw RuntimeException("Belpay not initialized")
        }
    }
}

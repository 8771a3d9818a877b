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
import biz.eltara.library.belpay.mobile.library.interactor.AuthInteractor
import biz.eltara.library.belpay.mobile.library.interactor.CardInteractor
import biz.eltara.library.belpay.mobile.library.interactor.PaymentInteractor
import biz.eltara.library.belpay.mobile.library.interactor.TokenizeInteractor
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.Payment

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Built only through Builder.init. The object becomes reachable through getInstance only after
 * authentication succeeds.
 */
internal class Belpay private constructor(
    private val application: Application,
    username: String,
    password: String,
    apiKey: String,
    environment: BelpayEnvironment,
    type: PaymentTypeEnum,
    private val listener: BelpayListener
) : IBelpay, CoroutineScope {

    /**
     * Every launch below starts on the main dispatcher, so listener calls run wherever the
     * interactor resumes them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Created on first use; each interactor receives this instance as its scope.
     */
    private val authInteractor by lazy { AuthInteractor(this) }
    private val tokenizeInteractor by lazy { TokenizeInteractor(this) }
    private val paymentInteractor by lazy { PaymentInteractor(this) }
    private val cardInteractor by lazy { CardInteractor(this) }

    init {
        // Written before the launch below so that authentication reads these credentials. A second
        // Builder.init overwrites them for every existing instance.
        BelpayConfig.Properties.let {
            it.username = username
            it.password = password
            it.apiKey = apiKey
            it.environment = environment
            it.type = type
        }

        launch {
            authInteractor.execute(
                object : ResponseListener<RepositoryCallback.Result<MerchantResponse>> {
                    override fun onSuccess(result: RepositoryCallback.Result<MerchantResponse>?) {
                        // A success with no payload in first goes to onError, carrying only the
                        // cause from second.
                        result?.first?.let {
                            BelpayConfig.Properties.let { properties ->
                                properties.provider = it.provider
                                properties.orgId = it.orgId
                                // merchantId has to be stored before generateClientSessionId,
                                // which builds the session id from it.
                                properties.merchantId = it.merchantId
                                properties.paymentMethod = it.paymentMethod
                                properties.accessToken = it.accessToken
                                properties.typeMethod = it.typeMethod
                                properties.endpoint = it.endpoint
                                properties.pin = it.pin
                                properties.generateClientSessionId()
                                // Published before listener.onSuccess so the listener can call
                                // getInstance from inside that callback.
                                instance = this@Belpay
                                listener.onSuccess()
                            }
                        } ?: listener.onError(
                            cause = result?.second
                        )
                    }

                    // On failure, instance stays unset and getInstance keeps throwing.
                    override fun onError(result: RepositoryCallback.Result<MerchantResponse>?) {
                        listener.onError(
                            exception = result?.first,
                            cause = result?.second
                        )
                    }

                },
                AuthenticationParam()
            )
        }
    }

    /**
     * type is always assigned in init from the Builder, which defaults to CARD.
     */
    override val typePay: PaymentTypeEnum
        get() = BelpayConfig.Properties.type!!

    override val typeFlow: TypeFlow
        get() {
            return BelpayConfig.Properties.typeFlow
        }

    override val paymentMethod: String
        get() = BelpayConfig.Properties.paymentMethod

    override fun tokenize(card: Card, tokenizeListener: TokenizeListener) {
        launch {
            tokenizeInteractor.execute(
                object : ResponseListener<RepositoryCallback.Result<TokenizeResponse?>> {
                    // A non-null second turns a success into onError with a null first argument;
                    // the same routing applies to pay, getPayCash, getPay and getCardsByPayer.
                    override fun onSuccess(result: RepositoryCallback.Result<TokenizeResponse?>?) {
                        result?.second?.let {
                            tokenizeListener.onError(null, it)
                        } ?: tokenizeListener.onSuccess(result?.first)
                    }

                    override fun onError(result: RepositoryCallback.Result<TokenizeResponse?>?) {
                        tokenizeListener.onError(result?.first, result?.second)
                    }
                },
                TokenizeParam(card)
            )
        }
    }

    override fun pay(payment: Payment, payListener: PayListener) {
        launch {
            paymentInteractor.execute(
                object : ResponseListener<RepositoryCallback.Result<PaymentResponse?>> {
                    override fun onSuccess(result: RepositoryCallback.Result<PaymentResponse?>?) {
                        result?.second?.let {
                            payListener.onError(null, it)
                        } ?: payListener.onSuccess(result?.first)
                    }

                    override fun onError(result: RepositoryCallback.Result<PaymentResponse?>?) {
                        payListener.onError(result?.first, result?.second)
                    }
                },
                PaymentParam(payment)
            )
        }
    }

    override fun getPayCash(code: String, getPayListener: GetPayListener) {
        launch {
            paymentInteractor.execute(
                object : ResponseListener<RepositoryCallback.Result<PaymentResponse?>> {
                    override fun onSuccess(result: RepositoryCallback.Result<PaymentResponse?>?) {
                        result?.second?.let {
                            getPayListener.onError(null, it)
                        } ?: getPayListener.onSuccess(result?.first)
                    }

                    override fun onError(result: RepositoryCallback.Result<PaymentResponse?>?) {
                        getPayListener.onError(result?.first, result?.second)
                    }

                },
                GetPaymentParam(code)
            )
        }

    }

    override fun getPay(id: String, getPayListener: GetPayListener) {
        launch {
            paymentInteractor.execute(
                object : ResponseListener<RepositoryCallback.Result<PaymentResponse?>> {
                    override fun onSuccess(result: RepositoryCallback.Result<PaymentResponse?>?) {
                        result?.second?.let {
                            getPayListener.onError(null, it)
                        } ?: getPayListener.onSuccess(result?.first)
                    }

                    override fun onError(result: RepositoryCallback.Result<PaymentResponse?>?) {
                        getPayListener.onError(result?.first, result?.second)
                    }

                },
                GetPaymentParam(id)
            )
        }
    }

    override fun getCardsByPayer(
        codeReference: String,
        rows: Int?,
        getSavedCardsListener: GetSavedCardsListener
    ) {
        launch {
            cardInteractor.execute(
                object : ResponseListener<RepositoryCallback.Result<ArrayList<Card>?>> {
                    override fun onSuccess(result: RepositoryCallback.Result<ArrayList<Card>?>?) {
                        result?.second?.let {
                            getSavedCardsListener.onError(null, it)
                        } ?: getSavedCardsListener.onSuccess(result?.first)
                    }

                    override fun onError(result: RepositoryCallback.Result<ArrayList<Card>?>?) {
                        getSavedCardsListener.onError(result?.first, result?.second)
                    }
                },
                GetSavedCardsParam(codeReference, rows)
            )
        }
    }

    override fun deleteCardsByPayer(card: Card, deleteCardsListener: DeleteCardsListener) {
        launch {
            cardInteractor.execute(
                object : ResponseListener<RepositoryCallback.Result<Boolean?>> {
                    // Unlike the calls above, second is not checked here; first is passed on as
                    // is.
                    override fun onSuccess(result: RepositoryCallback.Result<Boolean?>?) {
                        deleteCardsListener.onSuccess(result?.first)
                    }

                    override fun onError(result: RepositoryCallback.Result<Boolean?>?) {
                        deleteCardsListener.onError(result?.first, result?.second)
                    }
                },
                DeleteCardsParam(card)
            )
        }
    }

    override fun getBin(bin: String, getBinListener: GetBinListener) {
        launch {
            cardInteractor.execute(
                object : ResponseListener<RepositoryCallback.Result<String?>> {
                    // As with deleteCardsByPayer, second is ignored on success.
                    override fun onSuccess(result: RepositoryCallback.Result<String?>?) {
                        getBinListener.onSuccess(result?.first)
                    }

                    override fun onError(result: RepositoryCallback.Result<String?>?) {
                        getBinListener.onError(result?.first, result?.second)
                    }
                },
                GetBinParam(bin)
            )
        }
    }

    /**
     * Only the setters' values and the constructor arguments reach Belpay, and nothing is stored
     * until init runs.
     */
    class Builder(
        private val app: Application,
        private val username: String,
        private val password: String,
        private val apiKey: String
    ) : IBelpayBuilder {
        /**
         * Defaults apply when setEnvironment or setType is not called: production URLs and CARD.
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
         * The created object is not returned. Callers obtain it through Belpay.getInstance after
         * listener.onSuccess.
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
         * Set only by a successful authentication in init; a later successful init replaces it.
         */
        private var instance: IBelpay? = null

        /**
         * Throws until some Builder.init has finished authentication successfully.
         */
        fun getInstance(): IBelpay {
            return instance ?: throw RuntimeException("Belpay not initialized")
        }
    }
}

package biz.eltara.library.belpay.mobile.library.interactor.implementation

import android.content.Context
import biz.eltara.library.belpay.mobile.library.interactor.AuthInteractor
import biz.eltara.library.belpay.mobile.library.provider.ProviderFactory
import biz.eltara.library.belpay.mobile.library.repository.PaymentRepository
import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import secret.loadProviderConfig

/**
 * Class AuthInteractorImpl is the implementation of AuthInteractor,
 * it manage operations related to user authentication
 */
class AuthInteractorImpl(val context: Context) : AuthInteractor, BaseInteractor(context) {

    /**
     * repository property is use for expose payment service to data layer, when this first instance is init
     */
    var paymentRepository: PaymentRepository = PaymentRepositoryImpl(context)

    init {
        // Built only for its constructor's effects; the instance is not kept.
        ProviderFactory()
    }

    /**
     * init method is use for get acess token to do operation like getAcess Token and load app config
     */
    override suspend fun init() {
        // A token is always fetched first, so a Forbidden on the config call means a second token
        // request before the retry.
        getAccessToken()
        safeCallRepository({ loadProviderConfig(this) }, { paymentRepository = PaymentRepositoryImpl(context) })
    }
}

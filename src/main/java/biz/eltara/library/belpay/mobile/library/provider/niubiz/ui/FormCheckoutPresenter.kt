/*
 * Forwards checkout form events to a payment interactor, running each call as a coroutine started
 * on the main dispatcher. The presenter holds a nullable view that onDestroy clears. The
 * interactor is built lazily from a factory given the application and 0, so it is only created
 * when savePayment or subscribeForm first runs.
 */
package biz.eltara.library.belpay.mobile.library.provider.niubiz.ui

import android.app.Application
import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.Status
import biz.eltara.library.belpay.mobile.library.ui.FormCheckoutView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import secret.PaymentInteractorFactory
import kotlin.coroutines.CoroutineContext

internal class FormCheckoutPresenter(
    app: Application,
    private var view: FormCheckoutView?
) : CoroutineScope {

    /**
     * Each launch in this class starts on Dispatchers.Main, and the getter returns that same
     * dispatcher on every read.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * Lazy, so building the presenter does not create the interactor; the first launched call
     * triggers it, on the main thread.
     */
    internal val paymentInteractor: PaymentInteractorImpl by lazy { PaymentInteractorFactory(app, 0).invoke() }
    var ipAddress: String? = null

    fun onDestroy() {
        view = null
    }

    fun savePayment(paymentStatus: Status, paymentData: Any?) {
        launch {
            paymentInteractor.savePayment(paymentStatus, paymentData)
        }
    }

    fun subscribeForm(payment: Payment?, ipAdress: String) {
        launch {
            paymentInteractor.subscribeForm(payment, ipAdress)
        }
    }

}

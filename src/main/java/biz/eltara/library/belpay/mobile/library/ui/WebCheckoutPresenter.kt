/*
 * Runs the web checkout's network steps in main-thread coroutines and reports each outcome to a
 * nullable WebCheckoutView. subscribe stores the new payment id and passes the process URL to the
 * view. When the custom tab closes, onCloseCustomTab uses that stored id to fetch the payment.
 * onDestroy clears the view, so results that arrive later are dropped.
 */
package biz.eltara.library.belpay.mobile.library.ui

import android.app.Application

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.model.Payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

internal class WebCheckoutPresenter(app: Application, private var view: WebCheckoutView?) : CoroutineScope {
    /**
     * Because every launch starts on the main dispatcher, the view callbacks run on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private val paymentInteractor: PaymentInteractorImpl by lazy { PaymentInteractorImpl.build(app) }
    var paymentId: String? = null

    fun getPayment(paymentId: String) {
        launch {
            view?.showLoading()
            try {
                val payment = paymentInteractor.getPayment(paymentId)
                view?.onCompleteGetPayment(payment)
            } catch (e: Exception) {
                view?.onErrorGetPayment()
            }
        }
    }

    fun subscribe(payment: Payment?, userAgent: String, ipAdress: String) {
        launch {
            view?.showLoading()
            try {
                val subscribed = paymentInteractor.subscribe(payment, userAgent, ipAdress)
                // The id is stored before the URL check, so it stays set even when the view is
                // told subscribing failed.
                paymentId = subscribed.id
                // A missing processUrl is thrown so that the catch below reports onErrorSubscribe.
                view?.onCompleteSubscribe(subscribed.processUrl ?: throw IllegalStateException("No process URL"))
            } catch (e: Exception) {
                view?.onErrorSubscribe()
            }
        }
    }

    fun onCloseCustomTab() {
        launch {
            // If subscribe never stored an id, closing the tab fetches nothing.
            paymentId?.let { getPayment(it) }
        }
    }

    fun onDestroy() {
        view = null
    }
}

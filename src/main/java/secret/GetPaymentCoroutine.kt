/*
 * Calls the payment checkout for an id on the IO dispatcher while the presenter's view shows
 * loading, then gives the result to the view.
 */
package secret

import biz.eltara.library.belpay.mobile.library.ui.WebCheckoutPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets the payment result and reports it to the view
 */
private suspend fun WebCheckoutPresenter.getPaymentCoroutine(paymentId: String) {
    try {
        view?.showLoading()
        withContext(Dispatchers.IO) {
            paymentCheckoutCoroutine(paymentId)
        }.also {
            view?.hideLoading()
            view?.onCompleteGetPayment(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // If the checkout call fails, hideLoading is not reached, so only this error callback
        // runs.
        view?.onErrorGetPayment()
    }
}

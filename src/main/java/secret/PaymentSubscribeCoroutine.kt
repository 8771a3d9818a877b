/*
 * Submits a payment subscription from the checkout presenter in a launched coroutine. It shows
 * loading, calls the flow on the IO dispatcher, stores the returned id and notifies the view. A
 * null payment or any thrown exception leads to onErrorSubscribeForm.
 */
package secret

import biz.eltara.library.belpay.mobile.library.model.BasicForm
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.provider.niubiz.ui.FormCheckoutPresenter
import biz.eltara.library.belpay.mobile.library.util.ConfigPaymentUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FormCheckoutPresenter.subscribePayment(payment: Payment?, ipAddress: String) = launch {
    try {
        // The elvis branch runs when payment is null. It also runs when the block ends with view
        // null, and then its safe call does nothing.
        payment?.let { request ->
            view?.showLoading()
            ConfigPaymentUI.setPayment(payment)
            val form: BasicForm = BasicForm.Builder()
                    .ipAddress(ipAddress)
                    .build()
            val response: PaymentResult = withContext(Dispatchers.IO) {
                mFlow?.subscribe(request, form)
            }
            view?.hideLoading()
            // The presenter keeps the response id only after a successful subscription, and only
            // before the view is told of the result.
            id = response.id
            view?.onCompleteSubscribeForm(response)
        } ?: view?.onErrorSubscribeForm()
    } catch (exception: Exception) {
        view?.onErrorSubscribeForm()
    }
}

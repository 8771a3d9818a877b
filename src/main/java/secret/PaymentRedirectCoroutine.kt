package secret

import biz.eltara.library.belpay.mobile.library.model.BasicRedirection
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.ui.WebCheckoutPresenter
import biz.eltara.library.belpay.mobile.library.util.ConfigPaymentUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests the payment with a redirection built from the user agent and IP address on the
 * IO dispatcher and passes its process URL to the checkout view. A missing payment, a missing
 * view or any failure is reported as a payment error.
 */
suspend fun WebCheckoutPresenter.redirectPayment(
    payment: Payment?,
    userAgent: String,
    customerIpAddress: String
) {
    try {
        // A null payment skips the request and falls through to the error callback.
        if (payment != null) {
            view?.showLoading()
            ConfigPaymentUI.setPayment(payment)
            val basicRedirection = BasicRedirection.Builder()
                .userAgent(userAgent)
                .ipAddress(customerIpAddress)
                .urlReturn("app://checkout.example?isRedirectUrl=true")
                .build()

            // The payment call runs on IO, and the view callbacks after it resume on the caller's
            // dispatcher.
            val aPayment: PaymentResult = withContext(Dispatchers.IO) {
                PayCard2(payment, basicRedirection)
            }
            view?.hideLoading()
            paymentId = aPayment.id
            view?.let {
                // A null process URL throws and is caught below as a payment error. The return
                // stops the error callback after success.
                it.onCompleteSubscribe(aPayment.processUrl ?: throw NullPointerException())
                return
            }
        }
        view?.onErrorGetPayment()
    } catch (e: Exception) {
        view?.onErrorGetPayment()
    }
}

package secret

import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.ui.WebCheckoutPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the payment result for the presenter's payment id on the IO dispatcher
 * and hands it to the view. Any failure is reported through onErrorGetPayment.
 */
internal class PaymentResultLoader(private val presenter: WebCheckoutPresenter) {

    suspend fun load() {
        try {
            val paymentId = presenter.paymentId
            // Without a payment id there is nothing to query, so the view gets the error callback
            // and no loading indicator is shown.
            if (paymentId == null) {
                presenter.view?.onErrorGetPayment()
                return
            }
            presenter.view?.showLoading()
            // Only the SDK call runs on the IO dispatcher; the view callbacks stay on the caller's
            // context.
            val paymentResult: PaymentResult = withContext(Dispatchers.IO) {
                PaySDK.getPaymentResult(listOf(paymentId))
            }
            presenter.view?.hideLoading()
            presenter.view?.onCompleteGetPayment(paymentResult)
                ?: presenter.view?.onErrorGetPayment()
        } catch (ex: Exception) {
            presenter.view?.hideLoading()
            presenter.view?.onErrorGetPayment()
        }
    }
}

/*
 * Suspending presenter extension that charges the card off the main thread using the presenter's
 * IP address, shows loading around the call and reports the result or an error to the view.
 */
package secret

import biz.eltara.library.belpay.mobile.library.model.Status
import biz.eltara.library.belpay.mobile.library.provider.niubiz.ui.FormCheckoutPresenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun FormCheckoutPresenter.savePayment(
    status: Status,
    formKey: Any?
) {
    try {
        // Without an IP address no payment is attempted and the view gets the error callback
        // instead.
        ipAddress?.let { ipAddress ->
            view?.showLoading()
            // The blocking payCard call runs on the IO dispatcher, and execution resumes on the
            // caller's context before the view is touched.
            val result = withContext(Dispatchers.IO) {
                card.payCard(ipAddress, null)
            }
            view?.hideLoading()

            view?.onCompleteSavePayment(result, status.success)
        } ?: view?.onErrorSavePayment()
    } catch (exp: Exception) {
        view?.onErrorSavePayment()
    }
}

/*
 * Builds a new PaymentInteractorImpl for the application each time it is invoked.
 */
package secret

import android.app.Application
import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl

internal class PaymentInteractorFactory(
    private val application: Application,
    private val kind: Int
) : () -> PaymentInteractorImpl {
    override fun invoke(): PaymentInteractorImpl {
        // Both branches build the same object, so kind does not change the result.
        return when (kind) {
            0 -> PaymentInteractorImpl(application)
            else -> PaymentInteractorImpl(application)
        }
    }
}

/*
 * Wraps a deferred action on a payment interactor: depending on type it either installs a new
 * payment repository built from the interactor's application or creates a payment UI for that
 * application.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import biz.eltara.library.belpay.mobile.library.ui.PaymentUI

// Types 0 to 3 reset the interactor's payment repository; any other type builds the payment UI.
internal class PaymentUiProvider(
    private val type: Int,
    private val interactor: PaymentInteractorImpl
) : () -> Any {

	override fun invoke(): Any {
        return when (type) {
            0, 1, 2, 3 -> {
                interactor.paymentRepository = PaymentRepositoryImpl(context = interactor.application)
                // Returns Unit so the repository branch still gives the Any result.
                Unit
            }
            else -> {
                PaymentUI(app = interactor.application)
            }
        }
    }
}

/*
 * Builds a card payment from the given id, status and data, with no additional info, and passes it
 * to the payment interactor's payCard, returning that call's result.
 */
package secret

import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.Status
import biz.eltara.library.belpay.mobile.library.provider.niubiz.ui.FormCheckoutPresenter

private suspend fun FormCheckoutPresenter.payCardLambda(paymentId: String, paymentStatus: Status?, paymentData: String?) =
    paymentInteractor.payCard(
        Payment.Builder()
            .paymentId(paymentId)
            .paymentStatus(paymentStatus)
            .paymentData(paymentData)
            .additionalInfo(null)
            .build()
    )

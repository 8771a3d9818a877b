/*
 * Forwards one payment to payCard on the interactor's repository and returns whatever that call
 * returns.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.model.Payment

internal class PayCardAction(
  val interactor: PaymentInteractorImpl,
  val payment: Payment,
) {
  suspend fun run() = interactor.paymentRepository.payCard(payment)
}

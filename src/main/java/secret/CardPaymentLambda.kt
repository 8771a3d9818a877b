/*
 * Suspending call that sends one captured payment to the interactor's payment repository as a card
 * payment and returns that call's result.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.PaymentInteractorImpl
import biz.eltara.library.belpay.mobile.library.model.Payment

internal class CardPaymentLambda(
    private val interactor: PaymentInteractorImpl,
    private val payment: Payment
) {
    suspend operator fun invoke() = interactor.paymentRepository.payCard(payment)
}

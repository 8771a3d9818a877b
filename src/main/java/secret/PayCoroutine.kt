/*
 * Suspend block that passes the held payment to the belpay payment interactor and returns its
 * result; the scope is unused.
 */
package secret

import kotlinx.coroutines.CoroutineScope

class PayCoroutine(private val payment: BelpayPaymentCoroutine) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val paymentInteractor = payment.belpay.paymentInteractor
        return paymentInteractor.pay(payment.payment)
    }

}

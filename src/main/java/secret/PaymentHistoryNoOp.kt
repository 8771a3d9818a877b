/*
 * A shared handler that ignores every payment history intent passed to it.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryIntent

object PaymentHistoryNoOp : (PaymentHistoryIntent) -> Unit {
    override fun invoke(event: PaymentHistoryIntent) {}
}

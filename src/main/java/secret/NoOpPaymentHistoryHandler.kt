/*
 * Payment history intent handler that ignores every intent, for callers that need a handler.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryIntent

object NoOpPaymentHistoryHandler : (PaymentHistoryIntent) -> Unit {
    override fun invoke(paymentHistoryIntent: PaymentHistoryIntent) {
        // Do nothing
    }
}

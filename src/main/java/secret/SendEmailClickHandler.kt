/*
 * Click handler that sends PaymentHistoryIntent.SendEmail to the supplied action callback on every
 * invocation.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryIntent

private class SendEmailClickHandler(private val onAction: (PaymentHistoryIntent) -> Unit) : () -> kotlin.Unit {
  override fun invoke(): kotlin.Unit {
    return onAction(PaymentHistoryIntent.SendEmail)
  }
}

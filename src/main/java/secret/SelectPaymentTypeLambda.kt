/*
 * Click callback that sends a SelectPaymentType intent for the stored payment type to onSelect
 * each time it runs.
 */
package secret

import com.oblavan.payment.model.method.PaymentType
import com.oblavan.payment.type.intent.PaymentTypeIntent

class SelectPaymentTypeLambda(
  private val onSelect: (PaymentTypeIntent) -> Unit,
  private val paymentType: PaymentType,
) : () -> Unit {
  override fun invoke() {
    onSelect(PaymentTypeIntent.SelectPaymentType(paymentType))
  }
}

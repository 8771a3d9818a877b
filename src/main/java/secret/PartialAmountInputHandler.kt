/*
 * Text change handler that wraps each new partial amount string, unparsed, in
 * PaymentTypeIntent.UpdatePartialAmount and forwards it to onAmountChanged.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeIntent

class PartialAmountInputHandler(
    private val onAmountChanged: Function1<PaymentTypeIntent, Unit>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onAmountChanged.invoke(PaymentTypeIntent.UpdatePartialAmount(value))
    }
}

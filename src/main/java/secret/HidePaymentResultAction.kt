package secret

import com.oblavan.payment.type.intent.PaymentTypeIntent

/**
 * Sends the intent that hides the payment result.
 */
class HidePaymentResultAction(
    private val onResult: (PaymentTypeIntent) -> Unit
) : () -> Unit {
    /**
     * Takes no arguments, so it fits anywhere a plain callback is expected.
     */
    override fun invoke() {
        onResult(PaymentTypeIntent.HidePaymentResult)
    }
}

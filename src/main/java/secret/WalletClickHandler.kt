package secret

import com.oblavan.payment.history.intent.PaymentHistoryIntent

/**
 * The payment history's "Billetera" link: sends PayWithYiro.
 */
class WalletClickHandler(
    private val userIntent: (PaymentHistoryIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        userIntent(PaymentHistoryIntent.PayWithYiro)
    }
}

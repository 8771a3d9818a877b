package secret

import com.oblavan.payment.history.intent.PaymentHistoryNavEffect

/**
 * The payment history's back navigation: always the same OpenPreviousScreen effect.
 */
object NavigateBackNavEffect : () -> PaymentHistoryNavEffect {
    override fun invoke(): PaymentHistoryNavEffect = PaymentHistoryNavEffect.OpenPreviousScreen
}

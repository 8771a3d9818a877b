package secret

import com.oblavan.payment.history.intent.PaymentHistoryNavEffect

/**
 * Sent when the country's payment configuration is not the external provider (code 2): the
 * payment goes through the app's own payment methods screen, OpenPayOnline.
 */
object PaymentUnavailableNavEffect : () -> PaymentHistoryNavEffect {
    override fun invoke(): PaymentHistoryNavEffect = PaymentHistoryNavEffect.OpenPayOnline
}

/*
 * Supplies a payment-history navigation effect that opens the external online payment URL.
 */
package secret

class OpenExternalPayOnlineProvider(private val data: com.oblavan.capabilities.remoteconfig.data.PaymentData) : () -> com.oblavan.payment.history.intent.PaymentHistoryNavEffect {
    /**
     * The URL is read from the configuration on each invoke, not at construction.
     */
    override fun invoke(): com.oblavan.payment.history.intent.PaymentHistoryNavEffect = com.oblavan.payment.history.intent.PaymentHistoryNavEffect.OpenExternalPayOnline(data.configuration.externalUrl)
}

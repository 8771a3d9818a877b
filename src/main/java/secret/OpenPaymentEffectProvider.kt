/*
 * Supplies a navigation effect that opens the external online-payment URL from the payment
 * configuration, reading it on each call.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.home.intent.HomeNavEffect

class OpenPaymentEffectProvider(private val paymentData: PaymentData) : () -> HomeNavEffect {
    override fun invoke(): HomeNavEffect =
        HomeNavEffect.OpenExternalPayOnline(
            paymentData.configuration.externalUrl,
        )
}

/*
 * Builds a new external-pay navigation effect on each call, reading the URL from
 * paymentData.configuration at that moment.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.home.intent.HomeNavEffect

class ExternalPayNavigation(private val paymentData: PaymentData) : () -> HomeNavEffect.OpenExternalPayOnline {
    override fun invoke(): HomeNavEffect.OpenExternalPayOnline {
        return HomeNavEffect.OpenExternalPayOnline(paymentData.configuration.externalUrl)
    }
}

/*
 * Function object that always returns the effect that opens the payment screen.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

object OpenPaymentNavAction : () -> HomeNavEffect{
    override fun invoke(): HomeNavEffect {
        return HomeNavEffect.OpenPaymentScreen
    }
}

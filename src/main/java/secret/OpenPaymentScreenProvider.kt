/*
 * Returns the navigation effect that opens the payment screen.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

object OpenPaymentScreenProvider : () -> Any { // OpenPaymentScreenProvider
    override fun invoke(): Any =
        HomeNavEffect.OpenPaymentScreen
}

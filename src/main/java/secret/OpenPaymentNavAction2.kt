/*
 * A stateless singleton function that returns the OpenPaymentScreen navigation effect on every
 * call.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

object OpenPaymentNavAction2 : () -> Any {
    override fun invoke(): Any {
        return HomeNavEffect.OpenPaymentScreen
    }
}

/*
 * Stateless singleton that returns the payment history open-drawer navigation effect on every
 * call.
 */
package secret

import com.oblavan.payment.history.intent.PaymentHistoryNavEffect

object OpenDrawerNavLambda : () -> PaymentHistoryNavEffect {
    override fun invoke(): PaymentHistoryNavEffect {
        return PaymentHistoryNavEffect.OpenDrawer
    }
}

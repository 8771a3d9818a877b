/*
 * Callback that forwards a back-navigation intent to the payment methods intent handler it was
 * given.
 */
package secret

import com.oblavan.payment.method.intent.PaymentMethodsIntent

class NavigateBackLambda3(
    private val onNavigate: (PaymentMethodsIntent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onNavigate(
            PaymentMethodsIntent.NavigateBack
        )
    }
}

/*
 * Builds a navigation effect that opens a payment type, pairing the payment method taken from the
 * intent with the stored payment config.
 */
package secret

import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.method.intent.PaymentMethodsNavEffect
import com.oblavan.payment.model.method.PaymentConfig

class OpenPaymentTypeEffect(
    private val intent: PaymentMethodsIntent,
    private val config: PaymentConfig
) : () -> Any {

	override fun invoke(): Any {
        // The intent must be a ProcessPaymentMethodOption; any other intent throws
        // ClassCastException.
        return PaymentMethodsNavEffect.OpenPaymentType(
            paymentMethod = (intent as PaymentMethodsIntent.ProcessPaymentMethodOption).paymentMethod,
            paymentConfig = config
        )
    }
}

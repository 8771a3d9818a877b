/*
 * A no-argument callback that, on every call, wraps its stored payment method in a new option
 * intent and hands that to the stored handler.
 */
package secret

import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.model.method.PaymentMethod
import kotlin.jvm.internal.Lambda

/** Sends a [PaymentMethodsIntent.ProcessPaymentMethodOption] for [paymentMethod] to [onOptionSelected]. */
class PaymentMethodOptionAction(
    val onOptionSelected: (PaymentMethodsIntent) -> Unit,
    val paymentMethod: PaymentMethod,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val option = PaymentMethodsIntent.ProcessPaymentMethodOption(paymentMethod)
        onOptionSelected(option)
    }
}

/*
 * Returns the payment type effect that opens the previous screen, on every call.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeNavEffect
import kotlin.jvm.internal.Lambda

object PreviousScreenNavLambda : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = PaymentTypeNavEffect.OpenPreviousScreen
}

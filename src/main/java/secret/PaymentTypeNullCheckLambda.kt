package secret

import com.oblavan.payment.type.intent.PaymentTypeIntent

/**
 * Every call returns Unit without reading or forwarding the intent.
 */
object PaymentTypeNullCheckLambda : Function1<PaymentTypeIntent, Unit> {
    // Ignores the intent; only the non-null parameter is checked
    override fun invoke(p1: PaymentTypeIntent) {
    }
}

package secret

import android.os.Bundle

import com.oblavan.payment.type.intent.PaymentTypeIntent

/**
 * Wraps a success flag and result bundle pair into a SendPaymentResult intent for the callback.
 */
class PaymentResultAdapter(private val callback: (PaymentTypeIntent.SendPaymentResult) -> Unit) :
    Function1<Pair<Boolean, Bundle?>, Unit> {
    override fun invoke(result: Pair<Boolean, Bundle?>) {
        callback(PaymentTypeIntent.SendPaymentResult(result))
    }
}

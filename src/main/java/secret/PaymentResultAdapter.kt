package secret

import androidx.activity.result.ActivityResult

import com.oblavan.payment.type.intent.PaymentTypeIntent

/**
 * Wraps a raw activity result and code pair into a SendPaymentResult intent for the callback.
 */
class PaymentResultAdapter(private val callback: (PaymentTypeIntent.SendPaymentResult) -> Unit) :
    Function1<Pair<ActivityResult?, Int?>, Unit> {
    override fun invoke(result: Pair<ActivityResult?, Int?>) {
        callback(PaymentTypeIntent.SendPaymentResult(result))
    }
}

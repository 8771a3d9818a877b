/*
 * Back action for the payment type screen: sends PaymentTypeIntent.NavigateBack to the intent
 * handler and ignores what the handler returns.
 */
package secret

import com.oblavan.payment.type.intent.PaymentTypeIntent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PaymentTypeBackAction(val onIntent: Function1<Any, Any>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onIntent.invoke(PaymentTypeIntent.NavigateBack)
    }
}

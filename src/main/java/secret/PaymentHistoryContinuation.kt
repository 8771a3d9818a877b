/*
 * Holds the resume state for a suspended getPaymentHistory call. When resumed, it stores the
 * incoming result and calls that function again, with itself as the only argument and
 * continuation.
 */
package secret

import com.oblavan.payment.history.usecase.PaymentHistoryUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class PaymentHistoryContinuation(
    val `this$0`: PaymentHistoryUseCaseImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label: Int = 0

    /**
     * Overwritten with the latest resumption's result before getPaymentHistory is re-entered.
     */
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks this call as a resumption of the suspended call.
        label = label or Int.MIN_VALUE
        return (`this$0`::getPaymentHistory).startCoroutineUninterceptedOrReturn(this)
    }
}

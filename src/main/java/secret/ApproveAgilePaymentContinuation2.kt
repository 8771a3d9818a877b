/*
 * Continuation for the suspending approveAgilePaymentDO call. It stores the value it was resumed
 * with and its state label, then re-enters that function with itself so the function's state
 * machine carries on.
 */
package secret

import com.oblavan.payment.agileform.usecase.AgileFormUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ApproveAgilePaymentContinuation2(
    private val useCase: AgileFormUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Holds the last value this continuation was resumed with. It is set before each re-entry.
     */
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption for the suspending function's state machine
        label = label or Int.MIN_VALUE
        return useCase.approveAgilePaymentDO(null, this)
    }
}

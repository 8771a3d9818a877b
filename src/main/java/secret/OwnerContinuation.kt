/*
 * invokeSuspend stores the incoming result in this object and re-enters approvePayment with a null
 * first argument and this continuation.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of AgileApprovalCollector.approvePayment; resumes it with the delivered result.
class OwnerContinuation(val owner: AgileApprovalCollector, completion: Continuation<*>?) :
    ContinuationImpl(completion as Continuation<Any?>) {
    var delegate: AgileApprovalCollector? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so the other bits of label stay as they
        // were; for example 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        return owner.approvePayment(null, this)
    }
}

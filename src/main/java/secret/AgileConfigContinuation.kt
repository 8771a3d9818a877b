/*
 * Resumes its owner's suspended getAgileConfiguration call. On each resumption it keeps the
 * incoming Result, flags the label's high bit and restarts the owner's function with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import com.oblavan.payment.agileform.usecase.AgileFormUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AgileConfigContinuation(
    private val owner: AgileFormUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    private var result: Any? = null
    private var label: Int = 0

    /**
     * Returns either the function's value or the suspension marker from
     * startCoroutineUninterceptedOrReturn.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the high bit marks the call as a resumption of the suspended function
        this.label = label or Int.MIN_VALUE
        return owner::getAgileConfiguration.startCoroutineUninterceptedOrReturn(this)
    }
}

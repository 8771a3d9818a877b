/*
 * Suppressions let this class extend the internal ContinuationImpl and read Result's internal
 * value; each resume saves the raw outcome, flags label, then calls getAgilePaymentAuth again with
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package secret

import com.oblavan.payment.agileform.usecase.AgileFormUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [AgileFormUseCaseImpl.getAgilePaymentAuth]; on resume it
 * stores the result and re-enters the suspending call.
 */
class AgilePaymentAuthContinuation(
    private val useCase: AgileFormUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets only the sign bit and keeps the lower bits, so 2 becomes Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        return (useCase::getAgilePaymentAuth as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, this)
    }
}

/*
 * Holds the resume state for a suspended invoke call on the Gana events use case. Each resume
 * stores the outcome, flags label and re-enters invoke with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.common.usecase.gana.GetGanaEventsDataUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GanaEventsContinuation2(
    private val useCase: GetGanaEventsDataUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value;
        // Sign bit marks the continuation as being resumed
        label = label or Int.MIN_VALUE;
        // The 0 goes to invoke as its argument, and this as the continuation, so invoke continues
        // from the flagged label rather than from the start.
        return (useCase::invoke).startCoroutineUninterceptedOrReturn(0, this)
    }
}

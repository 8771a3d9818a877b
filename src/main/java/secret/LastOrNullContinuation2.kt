/*
 * Continuation for a suspended lastOrNull call on a Flow. When resumed, it stores the incoming
 * result and calls lastOrNull again with itself, so the work goes on from the state kept in this
 * object. resultRef holds a shared Ref.ObjectRef across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull

public class LastOrNullContinuation2(completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    @JvmField
    var suspendResult: Any? = null
    @JvmField
    var stateLabel: Int = 0

    @JvmField
    var resultRef: Ref.ObjectRef<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Or-ing in the sign bit marks the next call as a resume rather than a fresh start, and
        // the lower bits keep the saved label.
        stateLabel = stateLabel or Int.MIN_VALUE
        // Re-enters lastOrNull with this continuation; the flow is not needed when resuming
        val resume = Flow<Any?>::lastOrNull as (Flow<Any?>?, Continuation<Any?>) -> Any?
        return resume(null, this)
    }
}

/*
 * Continuation frame for a suspending count over a flow; it keeps the counter and last result
 * between suspensions and, on resume, re-enters count with itself.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowKt

internal class FlowCountContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var counter: Ref.IntRef? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // Sets the sign bit of label before re-entering count with this frame.
        label = label or Int.MIN_VALUE
        return FlowKt.count(null, null, this)
    }
}

/*
 * Holds the resume state of a suspending call into animateToTarget and passes itself back into
 * that call once the suspension finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendActionContinuation(
    val actionHandler: SwipeableOffsetCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var pendingHandler: SwipeableOffsetCollector? = null
    var attributes: Map<*, *>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set while the other bits are kept, e.g. label 1 becomes Int.MIN_VALUE or
        // 1. The result stored just above is available on this object when the call re-enters.
        this.label = label or Int.MIN_VALUE
        return actionHandler.animateToTarget(null, this)
    }
}

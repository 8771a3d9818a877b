@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [SuspendDelegate.execute]. */
class DelegateContinuation(
    val delegate: SuspendDelegate,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    /**
     * Starts as success(null) until the first resume stores the real outcome.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Records the outcome, flags the resume in label, then re-enters execute with a null argument
     * and this continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed from this continuation.
        label = label or Int.MIN_VALUE
        return delegate.execute(null, this)
    }
}

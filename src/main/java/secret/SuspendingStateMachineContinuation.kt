/*
 * Resumes a suspended execute call. It stores the incoming result in cached, sets the sign bit of
 * label, and calls execute again on the owner with itself as the continuation.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingStateMachineContinuation(
    val owner: SuspendingStateMachine,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // Slot for state kept across a suspension
    var spilledOwner: SuspendingStateMachine? = null
    var cached: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.cached = result
        // Only the top bit is added, so the lower bits of label keep their value when execute
        // reads it back.
        label = label or Int.MIN_VALUE

        return owner.execute(this)
    }
}

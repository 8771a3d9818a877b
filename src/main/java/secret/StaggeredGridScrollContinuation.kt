/*
 * Continuation object for a suspended LazyStaggeredGridState.scroll call. It holds the grid state
 * and slots for values kept across suspension, and its label tracks where scroll resumes. On
 * resume it stores the result, marks the label and calls scroll again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StaggeredGridScrollContinuation(
    @JvmField val gridState: LazyStaggeredGridState,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    /**
     * Slots that keep state, priority and block across the suspension.
     */
    @JvmField var savedState: LazyStaggeredGridState? = null
    @JvmField var block: MutatePriority? = null
    @JvmField var owner: Function2<*, *, *>? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, so scroll continues from its saved
        // label and does not start over.
        label = label or Int.MIN_VALUE
        // Re-enters scroll with this continuation; the arguments are ignored on resume
        return (LazyStaggeredGridState::scroll as (LazyStaggeredGridState, MutatePriority?, Any?, Continuation<*>) -> Any?)
            .invoke(gridState, null, null, this)
    }
}

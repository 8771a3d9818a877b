/*
 * A continuation that stores its resume result, sets the top bit of stateFlags, and calls owner's
 * a with a null first argument and itself, returning that call's result.
 */
package secret

import androidx.paging.g1
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PagingLoadContinuation2(
    val owner: g1,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var pagingSource: g1? = null
    var result: Any? = null
    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Integer.MIN_VALUE
        return owner.a(null, this)
    }
}

/*
 * A continuation that resumes a suspended call to the owner's add-to-cart result handler: it
 * stores the incoming result, sets the sign bit of resumeLabel, and calls the handler again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation5(
    val owner: SuspendMethodOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedOwner: SuspendMethodOwner? = null
    var result: Any? = null
    var resumeLabel = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resumeLabel = resumeLabel or Integer.MIN_VALUE
        return owner.handleAddToCartResult(null, this)
    }
}

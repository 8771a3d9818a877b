/*
 * Resumes EmittingFlowCollector.emit after suspension by saving the result and calling emit again
 * with itself.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [EmittingFlowCollector.emit] after it has suspended. */
internal class EmitContinuation7(
    private val owner: EmittingFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation)
{
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells emit this is a resumption, not a fresh call.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}

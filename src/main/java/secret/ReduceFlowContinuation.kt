@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.reduce

/**
 * Continuation of a suspended [reduce] call; resuming it finishes [reduce] from the saved state.
 */
class ReduceFlowContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var resultRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // Setting the sign bit marks this continuation as resumed.
        label = label or Int.MIN_VALUE
        // The collect has finished, and reduce would not know this class, so its last step runs
        // here on the saved accumulator.
        val accumulator = resultRef!!.element
        if (accumulator === NULL) throw NoSuchElementException("Empty flow can't be reduced")
        return accumulator
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

/**
 * Continuation of a suspended [reduce] call; resuming it re-enters [reduce] with the saved state.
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
        this.result = result
        // Setting the sign bit marks this continuation as resumed, so the re-entered call reads
        // its saved state instead of starting over.
        label = label or Int.MIN_VALUE
        val reduceFunction: suspend (Flow<Any?>, suspend (Any?, Any?) -> Any?) -> Any? = Flow<Any?>::reduce
        // Null arguments only fill the signature; on resume the state comes from this object's
        // fields.
        return (reduceFunction as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.datastore.core.SingleProcessDataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes the transform-and-write step of a [SingleProcessDataStore]. */
class TransformAndWriteContinuation(
    val store: SingleProcessDataStore<*>,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    /**
     * Slots for a store and two values carried across a suspension; nothing shown here writes
     * them.
     */
    var spilledStore: SingleProcessDataStore<*>? = null
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    /**
     * Starts as success(null) until invokeSuspend stores the real outcome.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Records the outcome, then re-enters transformAndWrite with null arguments and this object.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed from this continuation.
        label = label or Int.MIN_VALUE
        return SingleProcessDataStore.`access$transformAndWrite`(store, null, null, this)
    }
}

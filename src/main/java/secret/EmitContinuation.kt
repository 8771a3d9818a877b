// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation passed to NullSafeFlowCollector.emit; resuming it re-enters emit with this object.
 */
class EmitContinuation(
    @JvmField val emitter: NullSafeFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var resultRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Keeps the resumed result, sets label's top bit while leaving its lower bits as they were,
     * then calls emit with a null value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return emitter.emit(null, this)
    }
}

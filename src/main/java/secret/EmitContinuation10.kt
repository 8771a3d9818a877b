/*
 * Holds the saved state of NullSafeTransformCollector.emit while it is suspended. On resumption it
 * stores result and re-enters emit with a null value and itself as the continuation.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class EmitContinuation10(val owner: NullSafeTransformCollector<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var stateHolder: NullSafeTransformCollector<*>? = null
    var valueRef: Ref.ObjectRef<*>? = null
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        return owner.emit(null, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.Result

/** Continuation of [FlowEmitter.emit]; on resumption it stores the result and re-enters emit. */
class EmitContinuation2(
    val emitter: FlowEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    /**
     * label holds the suspension point; its sign bit tells a resumption from a fresh call.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so the re-entered emit can read the resumed value or exception.
        this.result = result
        // Sets the sign bit to mark the continuation as resumed
        this.label = this.label or Integer.MIN_VALUE
        return emitter.emit(null, this)
    }
}

/*
 * Continuation that stores the result it is resumed with, then calls emitOrAbort again, passing
 * itself; visibility checks are suppressed so it can extend ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectContinuation<T>(completion: Continuation<Any?>) :
        ContinuationImpl(completion) {
    var collector: FlowCollector<*>? = null
    var result: Result<Any?>? = null
    var resultState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and leaves the other bits unchanged.
        this.resultState = this.resultState or Int.MIN_VALUE
        return emitOrAbort<T>(null, null, this)
    }
}

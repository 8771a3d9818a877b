/*
 * Holds the suspended state of an IndexingFlowCollector emit call, the result to resume with and a
 * label, and on resumption hands itself back to emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation12(
    val emitter: IndexingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit gives the re-entered emit a flag on label that it can test.
        this.label = this.label or Integer.MIN_VALUE
        return emitter.emit(null, this)
    }
}

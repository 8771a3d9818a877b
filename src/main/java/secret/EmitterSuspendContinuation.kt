/*
 * Holds the suspended state of a SuspendingEmitter emit call: the resume result, a label and an
 * emitter slot, and on resumption it re-enters emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitterSuspendContinuation(
    val emitter: SuspendingEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var previousEmitter: SuspendingEmitter? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit stays set alongside the label's low bits, so emit can test it without
        // losing the stored label.
        this.label = label or Integer.MIN_VALUE
        return emitter.emit(null, this)
    }
}

/*
 * Captures the suspended state of StartOnceCollector.emitStart. On resume it saves the result,
 * sets the sign bit of label, and calls emitStart again with argument 0 and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the collector's suspending call.
class RetryContinuation(
    val collector: StartOnceCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return collector.emitStart(0, this)
    }
}

/*
 * Holds the suspended state of RunningFoldCollector.emit. invokeSuspend stores the result, sets
 * the sign bit of label, then re-enters emit with a null value and this object as its
 * continuation.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class EmitContinuation11(private val collector: RunningFoldCollector, continuation: Continuation<Any?>?): ContinuationImpl(continuation) {

    var savedCollector: RunningFoldCollector? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val invoke = collector.emit(null, this)
        return invoke
    }
}

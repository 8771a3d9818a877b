/*
 * Holds the state of a suspended call to collector.emit. When resumed, it saves the result, sets
 * label's top bit, and calls emit again with itself.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation8(@JvmField val collector: FlowEmitter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null as Any?, this as Continuation<Any?>)
    }
}

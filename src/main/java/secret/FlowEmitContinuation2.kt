/*
 * Continuation for a suspended emit call on a ScanFlowCollector: on resumption invokeSuspend
 * stores the incoming value in result, sets the top bit of label, and calls emit again with a null
 * value and this same object, so state saved in its fields carries across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FlowEmitContinuation2(private val collector: ScanFlowCollector, continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var stateHolder: ScanFlowCollector? = null
    var resultRef: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0


    override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data.value
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this@FlowEmitContinuation2 as Continuation<Any>)
    }
}

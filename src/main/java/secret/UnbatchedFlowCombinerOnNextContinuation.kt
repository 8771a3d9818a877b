/*
 * Continuation used when UnbatchedFlowCombiner.onNext suspends. Its fields keep the combiner,
 * value, mutex and index across the suspension. When resumed, invokeSuspend stores the result and
 * re-enters onNext with this object.
 */
package secret

import androidx.paging.UnbatchedFlowCombiner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class UnbatchedFlowCombinerOnNextContinuation(
    private val outer: UnbatchedFlowCombiner<*, *>,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var flowCombiner: UnbatchedFlowCombiner<*, *>? = null
    var value: Any? = null
    var mutex: Mutex? = null
    var index: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(data: Any?): Any? {
        this.result = data
        // The sign bit marks this call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        return outer.onNext(0, null, this)
    }
}

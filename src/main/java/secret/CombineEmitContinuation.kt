/*
 * A continuation that, when resumed, records the Result it got and flags state, then starts
 * emitter.emit again with itself as the completion.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Resumes the collector's emit call after a suspension.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class CombineEmitContinuation(private val emitter: FlowCollector<Any?>,
                              p0: Continuation<Any?>?) : ContinuationImpl(p0) {

    /**
     * Holds the boxed Result from the latest resume.
     */
    var value: Any? = null

    var state = 0

    override fun invokeSuspend(p0: Result<Any?>): Any? {

        this.value = p0
        // Sets the sign bit and keeps the lower bits: a state of 1 becomes Int.MIN_VALUE + 1.
        this.state = this.state or Int.MIN_VALUE
        val emit: suspend (Any?) -> Unit = emitter::emit
        // Runs emit(null) directly on this thread and returns its value, or COROUTINE_SUSPENDED if
        // emit suspends.
        return emit.startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
    }
}

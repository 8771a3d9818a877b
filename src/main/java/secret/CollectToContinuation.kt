/*
 * Saved state for a suspended flow.collectTo call; each resume stores the result, sets label's
 * sign bit, and calls collectTo again with null and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ProducerScope

class CollectToContinuation(
    val flow: ProducerFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var producerScope: ProducerScope<*>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return flow.collectTo(null, this)
    }
}

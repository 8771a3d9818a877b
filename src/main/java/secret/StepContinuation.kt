/*
 * Continuation for a suspending handleResource call on OrderResourceCollector3. When resumed, it
 * stores the incoming value and re-enters handleResource with itself as the continuation and null
 * as the first argument.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StepContinuation(
    private val source: OrderResourceCollector3,
    c: Continuation<Any?>,
) : ContinuationImpl(c) {
    var previous: OrderResourceCollector3? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption.
        this.state = this.state or Integer.MIN_VALUE
        return this.source.handleResource(null, this)
    }
}

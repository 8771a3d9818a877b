/*
 * Holds the suspended state of an add-to-cart collector's response handling. On resume it keeps
 * the Result, sets the label's sign bit and calls handleResponse again with a null value.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation2(
    private val owner: AddToCartCollector3,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var source: AddToCartCollector3? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.handleResponse(null as Any?, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [PaymentRepositoryImpl.getPay] that re-enters the suspended call. */
internal class PaymentRepositoryContinuation(
    val repository: PaymentRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this as a resumption, so getPay continues from its saved
        // label instead of starting over.
        label = label or Int.MIN_VALUE
        // Calls the suspending getPay with this object as its continuation.
        return (repository::getPay as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}

/*
 * Keeps the suspended progress of PaymentRepositoryImpl.payCard: result and label are open fields
 * for its state machine, and resuming calls payCard again with a null argument and this object.
 * The suppressions allow reaching the non-visible member and the function cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PayCardContinuation(
    @JvmField val repository: PaymentRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // By Kotlin's coroutine convention, the sign bit flags a resumption.
        label = label or Int.MIN_VALUE
        // Re-enters payCard with this continuation so it resumes its own state machine
        return (PaymentRepositoryImpl::payCard as (PaymentRepositoryImpl, Any?, Continuation<Any?>) -> Any?)(
            repository,
            null,
            this,
        )
    }
}

package secret

import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for payment transition operations.
 * 
 * Handles the suspended execution state for make transition operations,
 * maintaining the coroutine state and result between suspend and resume points.
 * 
 * @property repository Reference to the payment repository implementation
 * @param completion The continuation for completing this coroutine
 */
class MakeTransitionContinuation(
    val repository: PaymentRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    /**
     * Each resume calls makeTransition again with a null first argument; progress lives in this
     * object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit on label marks a resumed call rather than a first entry.
        this.label = label or Integer.MIN_VALUE
        return repository.makeTransition(null, this)
    }
}

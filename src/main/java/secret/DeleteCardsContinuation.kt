/*
 * Holds the suspended state of a card deletion so it can resume. When resumed, it stores the
 * outcome and calls deleteCardsByPayer again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import biz.eltara.library.belpay.mobile.library.repository.implementation.CardRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteCardsContinuation(
    val repository: CardRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    /**
     * The outcome and the state index that deleteCardsByPayer reads to know where to continue.
     */
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed
        this.label = this.label or Integer.MIN_VALUE
        // The payer argument is always null on resumption.
        return repository.deleteCardsByPayer(null, this)
    }
}

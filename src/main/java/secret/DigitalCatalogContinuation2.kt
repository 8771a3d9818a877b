/*
 * Resumes the suspending invoke of GetDigitalCatalogMessageDataUseCaseImpl: on resumption it
 * stores the result, sets the sign bit of label to mark a resumption, and re-enters invoke with
 * itself as continuation; the suppressions allow reaching the internal ContinuationImpl and the
 * unchecked function cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspending invoke of GetDigitalCatalogMessageDataUseCaseImpl.
 */
internal class DigitalCatalogContinuation2(
    val useCase: GetDigitalCatalogMessageDataUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (GetDigitalCatalogMessageDataUseCaseImpl::invoke as (GetDigitalCatalogMessageDataUseCaseImpl, Any?, Continuation<Any?>) -> Any?)(useCase, null, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume state for a suspended searchCategoryData call; label tracks progress and result holds the
 * value delivered on resumption.
 */
internal class SearchCategoryDataContinuation(
    @JvmField val useCase: SearchCategoryUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var savedUseCase: SearchCategoryUseCaseImpl? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * The Boolean argument is always false when the call is re-entered.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumption of the suspended call
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this object as its continuation
        @Suppress("UNCHECKED_CAST")
        val searchCategoryData = SearchCategoryUseCaseImpl::searchCategoryData as
            (SearchCategoryUseCaseImpl, Boolean, Continuation<Any?>) -> Any?
        return searchCategoryData(useCase, false, this)
    }
}

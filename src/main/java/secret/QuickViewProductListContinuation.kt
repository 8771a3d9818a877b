@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.order.quickview.usecase.QuickViewScreenUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [QuickViewScreenUseCaseImpl.getProductList] while it is suspended.
 */
internal class QuickViewProductListContinuation(
    private val quickViewScreenUseCaseImpl: QuickViewScreenUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Holds the value the suspended call was resumed with, for the re-entered getProductList.
     */
    var result: Result<Any?>? = null
    var label = 0

    /**
     * Stores the result, marks the call as resumed and re-enters getProductList with this continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this label as a resumption. The lower bits keep the
        // suspension point.
        label = label or Int.MIN_VALUE
        val getProductList =
            quickViewScreenUseCaseImpl::getProductList as (Any?, Any?, Int, Continuation<Any?>) -> Any?
        return getProductList(null, null, 0, this)
    }
}

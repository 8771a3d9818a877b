/*
 * Holds the saved state of AddToCartUseCaseImpl.addProductToCartForUpsellingProduct while it is
 * suspended. On resumption it stores result, flags step, then re-enters that method with itself as
 * the continuation.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AddUpsellingProductContinuation(val owner: AddToCartUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var useCase: AddToCartUseCaseImpl? = null
    var product: UpsellingProduct? = null
    var productId: String? = null
    var onSuccess: (() -> Unit)? = null
    var onFailure: ((Any?) -> Unit)? = null
    var savedFlag: Int = 0
    var result: Result<Any?>? = null
    var step: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks this call as a resumption
        step = step or Int.MIN_VALUE
        // With step 1, the flag makes step negative (Int.MIN_VALUE + 1) while the low bits still
        // hold 1. Every argument other than this is null or false.
        return owner.addProductToCartForUpsellingProduct(null, null, false, null, null, this)
    }
}

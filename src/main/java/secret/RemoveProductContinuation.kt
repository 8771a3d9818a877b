/*
 * Holds the suspended state of the use case's product-removal call so that the call can resume
 * after it pauses. Its fields carry that call's arguments, callbacks and position across the
 * pause, and invokeSuspend re-enters the call with this object as its continuation. The file-level
 * suppressions allow the unchecked function-reference cast below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RemoveProductContinuation(
    private val owner: RemoveFromCartUseCaseImpl,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var useCase: RemoveFromCartUseCaseImpl? = null

    @JvmField
    var festivalPrize: FestivalPrize? = null

    @JvmField
    var productId: String? = null

    @JvmField
    var quantity: Int? = null

    @JvmField
    var productCode: String? = null

    @JvmField
    var onSuccess: Function1<Any?, Unit>? = null

    @JvmField
    var onError: Function0<Unit>? = null

    @JvmField
    var orderItem: OrderListItem? = null

    @JvmField
    var position: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the Result object itself rather than its inner value, so a failure stays wrapped.
        this.result = result
        label = label or Int.MIN_VALUE
        // Only the receiver and this continuation are real values here; the ten arguments between
        // them are nulls, 0 and two false flags.
        return (RemoveFromCartUseCaseImpl::removeProductFromPDP as (RemoveFromCartUseCaseImpl, Any?, Any?, Int, Any?, Any?, Any?, Boolean, Boolean, Any?, Any?, Continuation<Any?>) -> Any?)(
            owner,
            null,
            null,
            0,
            null,
            null,
            null,
            false,
            false,
            null,
            null,
            this
        )
    }
}

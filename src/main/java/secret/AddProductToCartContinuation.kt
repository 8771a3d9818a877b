/*
 * Holds the resumable state of a suspended addProductToCartFromBonuses call. The fields keep its
 * inputs and progress between suspensions, and invokeSuspend re-enters that function with this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AddProductToCartContinuation(
  useCase: AddToCartUseCaseImpl,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  val useCase: AddToCartUseCaseImpl = useCase

  var spilledUseCase: AddToCartUseCaseImpl? = null
  var productData: ProductDataInfo? = null
  var productCode: String? = null
  var onSuccess: (() -> Unit)? = null
  var onFailure: ((String) -> Unit)? = null
  var onComplete: (() -> Unit)? = null

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit flags the label while keeping the step number in the lower bits; for
    // example, step 1 becomes 1 or Int.MIN_VALUE.
    this.label = label or Int.MIN_VALUE
    // The function reference is cast to a fixed signature so that this continuation can go in as
    // the last argument, and its return value is passed back unchanged.
    return (AddToCartUseCaseImpl::addProductToCartFromBonuses as (AddToCartUseCaseImpl, Any?, Any?, Boolean, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(
      useCase, null, null, false, null, null, null, this
    )
  }
}

/*
 * Resumes a suspended quick-view removal from the cart. invokeSuspend stores the result, flags
 * stateBits, then calls removeProductFromCartFromQuickView again with this object as its
 * continuation. The saved fields are plain mutable vars, and nothing in this class reads them.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [RemoveFromCartUseCaseImpl.removeProductFromCartFromQuickView]: keeps its locals
 * across suspension and re-enters the function on resume.
 */
internal class RemoveFromCartQuickViewContinuation(
    private val useCase: RemoveFromCartUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
	var savedUseCase: RemoveFromCartUseCaseImpl? = null
	var savedProductListResponse: ProductListResponseData? = null
	var savedPedidoDetalle: PedidoDetalle? = null
	var savedCartKey: String? = null
	var savedOnSuccess: (() -> Unit)? = null
	var savedOnError: ((String?) -> Unit)? = null
	var savedQuantity: Int = 0
	var savedPosition: Int = 0
	var savedFlag: Boolean = false
	var stateBits: Int = 0
	var savedResult: Any? = null
	override fun invokeSuspend(result: Result<Any?>): Any? {
		// Sets the highest bit of stateBits and keeps the lower bits, before the removal function
		// is re-entered.
		val bits = stateBits or Int.MIN_VALUE
		stateBits = bits
		// Keeps the whole Result wrapper here, not its unwrapped value.
		savedResult = result
		// Calls the use case given at construction, not savedUseCase.
		return useCase.removeProductFromCartFromQuickView(null, null, 0, false, null, 0, false, false, null, null, this)
	}

}

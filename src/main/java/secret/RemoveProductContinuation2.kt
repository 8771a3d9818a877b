/*
 * Holds the suspended state of removeProductFromCart between suspension points: its spilled
 * locals, the resume result and the state label. On resume, invokeSuspend records the result and
 * marks the label, then calls the function again with placeholder arguments and this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of a suspended [RemoveFromCartUseCaseImpl.removeProductFromCart] call; resuming it re-enters that
 * function with the saved state.
 */
class RemoveProductContinuation(
    @JvmField val useCase: RemoveFromCartUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedUseCase: RemoveFromCartUseCaseImpl? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var firstText: String? = null

    @JvmField
    var secondText: String? = null

    @JvmField
    var callback: Function1<*, *>? = null

    @JvmField
    var thirdText: String? = null

    @JvmField
    var onComplete: Function0<*>? = null

    @JvmField
    var savedCount: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result wrapper is stored as is, not unwrapped, so a failure is not thrown here.
        this.result = result
        // The sign bit flags a resume while the low bits keep the state number, so label 1 becomes
        // 0x80000001.
        label = label or Int.MIN_VALUE
        // The bound reference is cast to a function of nine arguments plus a continuation, so it
        // can be called directly with this object last.
        val removeProductFromCart = useCase::removeProductFromCart as
            (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?
        return removeProductFromCart(null, null, 0, null, null, false, null, false, null, this)
    }
}

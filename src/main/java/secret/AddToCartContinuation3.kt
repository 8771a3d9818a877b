/*
 * Holds the saved locals and resume step of a suspended addBrillanteProductToCart call on
 * AddToCartUseCaseImpl. When resumed, it calls that function again with itself as the
 * continuation. The saved fields and label are shared state between this object and that function
 * across suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AddToCartContinuation3(
    val useCase: AddToCartUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // Locals kept across suspension points of addBrillanteProductToCart
    var savedUseCase: AddToCartUseCaseImpl? = null
    var savedProduct: Product? = null
    var savedFirstString: String? = null
    var savedList: List<*>? = null
    var savedSecondString: String? = null
    var savedCallback: Function1<*, *>? = null
    var savedFirstAction: Function0<*>? = null
    var savedSecondAction: Function0<*>? = null
    var savedFirstInt = 0
    var savedSecondInt = 0
    var savedFlag = false
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the Result delivered on resume so the function can read it on its next pass.
        this.result = result
        // Sets the sign bit while keeping the low bits of label, e.g. label 1 becomes
        // Int.MIN_VALUE + 1.
        this.label = label or Integer.MIN_VALUE
        // Calls the suspend function directly with this continuation
        @Suppress("UNCHECKED_CAST")
        val addToCart = useCase::addBrillanteProductToCart as Function14<Any?, Int, Int, Any?, Boolean, Boolean,
                Any?, Any?, Any?, Boolean, Any?, Any?, Any?, Continuation<Any?>, Any?>
        // Passes null, zero or false for all thirteen parameters plus this object, and returns
        // whatever the call returns on this pass.
        return addToCart(
            null,
            0,
            0,
            null,
            false,
            false,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            this
        )
    }
}

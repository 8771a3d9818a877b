/*
 * Wraps every argument of one add-to-cart request in a no-argument function object. Each invoke
 * starts a coroutine on the IO dispatcher that passes the stored values on to
 * AddProductToCartWithFlagsSuspend.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.usecase.addtocart.AddProductToCartWithFlagsSuspend
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Purpose: Capturing lambda that launches AddProductToCartWithFlagsSuspend in a new IO scope.
 *
 * @see [com.oblavan.common.usecase.addtocart.AddProductToCartWithFlagsSuspend]
 */
class AddToCartLauncher2(
    private val useCase: AddToCartUseCaseImpl,
    private val product: Product,
    private val quantity: Int,
    private val cartIndex: Int,
    private val productCode: String,
    private val allowBackorder: Boolean,
    private val isGift: Boolean,
    private val options: List<*>,
    private val couponCode: String,
    private val saveForLater: Boolean,
    private val note: String,
    private val onSuccess: (Any) -> Unit,
    private val onFailure: () -> Unit,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A fresh scope with its own Job is built on each call and tied to no lifecycle, so invoke
        // returns at once and nothing here cancels the launched work.
        CoroutineScope(Dispatchers.IO).launch {
            // Arguments go through in constructor order, and no dispatcher switch happens here
            // around the callbacks.
            AddProductToCartWithFlagsSuspend(
                useCase,
                product,
                quantity,
                cartIndex,
                productCode,
                allowBackorder,
                isGift,
                options,
                couponCode,
                saveForLater,
                note,
                onSuccess,
                onFailure,
                onComplete,
            )
        }
    }
}

/*
 * Adapts a (String, Int, Boolean) callback into a HomeIntent. Each call wraps its three arguments,
 * in the same order, into AddToCartSuggestedCartProduct and passes that to onProductAdded.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class AddToCartSuggestedProductLambda(
    private val onProductAdded: (HomeIntent.AddToCartSuggestedCartProduct) -> Unit
) : (String, Int, Boolean) -> Unit {
    override fun invoke(productCUV: String, quantity: Int, isCompatible: Boolean) {
        onProductAdded(
            HomeIntent.AddToCartSuggestedCartProduct(
                productCUV,
                quantity,
                isCompatible
            )
        )
    }
}

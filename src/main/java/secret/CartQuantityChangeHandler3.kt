/*
 * Turns a cart quantity change into a home intent. Zero or negative quantities become a removal,
 * positive ones an addition, and the success callback is passed through either way.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.intent.HomeIntent

internal class CartQuantityChangeHandler3(
    private val onCartUpdate: (HomeIntent) -> Unit
) : (Product, Int, () -> Unit) -> Unit {
    override fun invoke(product: Product, quantity: Int, onSuccess: () -> Unit) {
        // For example, a quantity of 0 removes the product, while 1 adds it.
        if (quantity <= 0) {
            onCartUpdate(
                HomeIntent.RemoveFromCart(product, quantity) { onSuccess() }
            )
        } else {
            onCartUpdate(
                HomeIntent.AddToCart(product, quantity, false, null) { onSuccess() }
            )
        }
    }
}

/*
 * Wraps an order action callback as a one-argument function that turns each gift product into an
 * add-to-cart intent.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.order.intents.OrderIntent

class AddGiftProductAction(
    private val onAction: (OrderIntent) -> Unit
) : (GiftProduct) -> Unit {
    override fun invoke(product: GiftProduct) {
        onAction(OrderIntent.AddGiftProductToCart(product, "pedido :: programa nuevas"))
    }
}

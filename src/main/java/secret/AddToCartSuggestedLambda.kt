/*
 * Wraps an integer from the caller in an AddToCartSuggestedCart intent with a fixed label string
 * and passes it to onSelect.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class AddToCartSuggestedLambda(val onSelect: (OrderIntent.AddToCartSuggestedCart) -> Unit) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val cart = OrderIntent.AddToCartSuggestedCart(p1, "pedido :: oportunidad unica")
        this.onSelect(cart)
    }
}

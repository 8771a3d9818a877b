/*
 * Turns an upselling product tap into an UpsellingAddToCartClick intent carrying fixed text and
 * EmptyAction, then forwards that intent to onClick.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.order.intents.OrderIntent

class UpsellingAddToCartHandler2(private val onClick: (Any?) -> Unit) :
    (UpsellingProduct) -> Unit {
    override fun invoke(product: UpsellingProduct) {
        val click = OrderIntent.UpsellingAddToCartClick(
            "upselling not reached popup",
            product,
            "",
            EmptyAction
        )
        onClick(click)
    }
}

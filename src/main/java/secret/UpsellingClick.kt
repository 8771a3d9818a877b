/*
 * Turns a tap on an upselling product into an add-to-cart intent with two fixed string labels and
 * an empty lambda, then passes it to the given intent handler.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.order.intents.OrderIntent

internal class UpsellingClick(
    private val onClick: (OrderIntent) -> Unit,
) : (UpsellingProduct) -> Unit {
    override fun invoke(upsellingProduct: UpsellingProduct) {
        onClick(
            OrderIntent.UpsellingAddToCartClick(
                "upselling reached popup",
                upsellingProduct,
                "upselling :: reserva :: alcanzo",
                { }
            ),
        )
    }
}

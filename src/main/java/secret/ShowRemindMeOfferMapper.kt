/*
 * Wraps the given Product in OrderIntent.ShowRemindMeThisOffer and passes that intent to the
 * callback supplied at construction.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.intents.OrderIntent

class ShowRemindMeOfferMapper(
    private val callback: (OrderIntent) -> Unit
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        val intent = OrderIntent.ShowRemindMeThisOffer(product)
        callback(intent)
    }
}

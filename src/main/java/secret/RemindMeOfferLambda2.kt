/*
 * Turns a chosen product into an UpdateRemindMeThisOffer intent whose flag is always true and
 * passes it to the intent handler.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.intents.OrderIntent

internal class RemindMeOfferLambda2(
    private val onOfferSelected: (OrderIntent) -> Unit
) : (Product) -> Unit {
    override fun invoke(upsellProducts: Product) {
        onOfferSelected(OrderIntent.UpdateRemindMeThisOffer(upsellProducts, true))
    }
}

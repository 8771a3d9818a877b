/*
 * Turns a product into a request to update its remind-me-of-this-offer setting, always with the
 * flag true, and hands it to the supplied callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.pdp.intent.ProductDetailsIntent

class RemindMeOfferAction(
    private val onOfferUpdate: (ProductDetailsIntent.UpdateRemindMeThisOffer) -> Unit
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        onOfferUpdate(
            ProductDetailsIntent.UpdateRemindMeThisOffer(
                product,
                true
            )
        )
    }
}

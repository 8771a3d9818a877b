/*
 * Adapts a product callback to an intent callback: each product received is wrapped in a
 * ShowRemindMeThisOffer intent and handed to the stored handler.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.pdp.intent.ProductDetailsIntent

internal class ProductRemindMeOfferAction(
    private val onOfferSelected: (ProductDetailsIntent.ShowRemindMeThisOffer) -> Unit
) :
    (Product) -> Unit {

    override fun invoke(product: Product) {
        val offer = ProductDetailsIntent.ShowRemindMeThisOffer(product)
        onOfferSelected(offer)
    }
}

/*
 * Sends an UpdateRemindMeThisOffer intent for the given product, with its flag fixed to false.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.offers.intents.OfferIntent

class RemindMeOfferAction3(val onIntent: (OfferIntent) -> Unit) : (Product) -> Unit {

    override fun invoke(product: Product) = onIntent(OfferIntent.UpdateRemindMeThisOffer(product, false))
}

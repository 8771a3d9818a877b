/*
 * Sends an intent that sets the remind-me flag to true for the held product, and does so on every
 * invocation.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.offers.intents.OfferIntent

class RemindMeOfferAction2(
    val onIntent: (OfferIntent) -> Unit,
    val product: Product,
) : () -> Unit {
    override fun invoke() {
        onIntent(OfferIntent.UpdateRemindMeThisOffer(product, true))
    }
}

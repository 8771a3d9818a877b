/*
 * Forwards a product to the intent handler as a remind-me-of-this-offer update, with the flag
 * always set to true.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent

class RemindMeOfferHandler2(
    private val onIntent: (SearchLandingIntent) -> Unit
) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        onIntent(
            SearchLandingIntent.UpdateRemindMeThisOffer(product, true)
        )
    }
}

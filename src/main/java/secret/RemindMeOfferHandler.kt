package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent

/**
 * Emits the remind me intent for the clicked offer.
 */
class RemindMeOfferHandler(private val onOffer: (SearchLandingIntent.ShowRemindMeThisOffer) -> Unit) :
    Function1<Product, Unit> {
    /**
     * Every click wraps the product in a new ShowRemindMeThisOffer intent, with no filtering.
     */
    override fun invoke(product: Product) = onOffer(SearchLandingIntent.ShowRemindMeThisOffer(product, 0))
}

/*
 * Turns a product into a search landing intent that asks to show the remind-me offer for it,
 * passing 1 along.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent

class RemindMeOfferLambda3(
    private val onSearchLandingIntent: (SearchLandingIntent) -> Unit,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        onSearchLandingIntent.invoke(SearchLandingIntent.ShowRemindMeThisOffer(product, 1))
    }
}

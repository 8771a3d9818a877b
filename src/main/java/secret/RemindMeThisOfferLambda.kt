/*
 * Wraps a product and an intent callback as a no-argument function that sends
 * UpdateRemindMeThisOffer for it with false.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent

class RemindMeThisOfferLambda(
    val onUpdate: (SearchLandingIntent) -> Unit,
    val product: Product
) : Function0<Unit> {
    override fun invoke() {
        onUpdate.invoke(SearchLandingIntent.UpdateRemindMeThisOffer(product, false))
    }
}

/*
 * Callback that wraps the held product in an UpdateRemindMeThisOffer intent with the flag true and
 * passes it to onRemindMe.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent

class RemindMeThisOfferAction(
    private val onRemindMe: (SearchLandingIntent.UpdateRemindMeThisOffer) -> Unit,
    private val product: Product
) : () -> Unit {

    override fun invoke() {
        // A new intent is built on each call, so repeated taps send separate but equal requests.
        val intent = SearchLandingIntent.UpdateRemindMeThisOffer(
            product,
            true
        )
        onRemindMe(intent)
    }
}

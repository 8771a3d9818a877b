/*
 * A no-argument callback that sends onIntent an UpdateRemindMeThisOffer intent for the product
 * with the flag false.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent

class RemindMeOfferAction4(
    val onIntent: (SearchLandingIntent) -> Unit,
    val product: Product
): () -> Unit {
    override fun invoke() {
        SearchLandingIntent.UpdateRemindMeThisOffer(
            product,
            false
        ).also(onIntent)
    }
}

/*
 * Sends a remind-me update for one product, with its flag set to false, to the intent dispatcher
 * each time it runs.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.pdp.intent.ProductDetailsIntent

internal class RemindMeThisOfferAction2(
    private val dispatcher: (ProductDetailsIntent) -> Unit,
    private val product: Product
) : Function0<Unit> {
    override fun invoke() {
        val intent = ProductDetailsIntent.UpdateRemindMeThisOffer(product, false)
        dispatcher.invoke(intent)
    }
}

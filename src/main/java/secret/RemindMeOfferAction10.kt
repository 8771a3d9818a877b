/*
 * Turns a product into a remind-me intent for that product, carrying the stored source as the
 * order origin and the offer event's id.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

class RemindMeOfferAction10(
    private val offerEvent: OfferEvent,
    private val source: String,
    private val onAction: (OfferIntent) -> Unit,
) : Function1<Product, Unit> {

    override fun invoke(product: Product) {
        onAction(OfferIntent.ShowRemindMeThisOffer(product = product, eventCodeOrigenPedido = source, eventId = offerEvent.id))
    }
}

package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

/** Opens the product details screen for a product shown in an offer event. */
class PdpNavigationLambda(
    private val event: OfferEvent,
    private val source: String,
    private val onNavigate: (OfferIntent) -> Unit,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // Tags the navigation with the offer event's id.
        onNavigate(
            OfferIntent.NavigateToPDPScreen(
                product = product,
                eventCodeOrigenPedido = source,
                offerEventId = event.id,
            )
        )
    }
}

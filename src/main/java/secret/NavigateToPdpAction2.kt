/*
 * Turns a tapped product into a PDP navigation intent, tags it with the offer event's id and the
 * given source, and passes it to the supplied callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

/**
 * Action to perform navigation to PDP (Product Detail Page) intent.
 */
class NavigateToPdpAction2(
    private val event: OfferEvent,
    private val source: String,
    private val onNavigate: (OfferIntent) -> Unit
) : (Product) -> Unit {
    /**
     * Campaign navigation is flagged true here for every product.
     */
    override fun invoke(product: Product) {
        onNavigate(
            OfferIntent.NavigateToPDPScreen(
                product = product,
                source = source,
                pageId = event.id,
                isCampaignNavigation = true
            )
        )
    }
}

package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

internal class OfferCartUpdater(
    private val offerEvent: OfferEvent,
    private val screenName: String,
    private val onIntent: (OfferIntent) -> Unit,
) : (Product, Int, () -> Unit) -> Unit {

    override fun invoke(product: Product, unit: Int, onSuccess: () -> Unit) {
        // A zero or negative unit count means removal; the unit value is passed on as given.
        if (unit <= 0) {
            onIntent(
                OfferIntent.RemoveFromCart(
                    product,
                    unit,
                    screenHeader = null,
                    screenName,
                    offerEvent.id,
                    { onSuccess() },
                ),
            )
        } else {
            // Positive counts add to the cart, never flagged over stock and with no reference
            // event.
            onIntent(
                OfferIntent.AddToCart(
                    product,
                    unit,
                    isOverStock = false,
                    screenHeader = null,
                    screenName,
                    referenceEvent = null,
                    offerEvent.id,
                    { onSuccess() },
                ),
            )
        }
    }
}

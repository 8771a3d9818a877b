package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

/**
 * Turns the add-to-cart callback into an OfferIntent.AddToCart. updateGana is always true, and the
 * offerEvent id becomes gaOfferId.
 */
internal class AddToCartIntentLambda(
    private val offerEvent: OfferEvent,
    private val source: String,
    private val onIntent: (OfferIntent) -> Unit,
) : (Product, Int, List<String?>?, () -> Unit) -> Unit {

    override fun invoke(
        product: Product,
        quantity: Int,
        selectedGanaIds: List<String?>?,
        onSuccess: () -> Unit,
    ) {
        // The intent carries its own lambda that calls onSuccess, rather than onSuccess itself.
        onIntent(
            OfferIntent.AddToCart(
                itemCode = product,
                quantity = quantity,
                updateGana = true,
                source = source,
                selectedGanaIds = selectedGanaIds,
                gaOfferId = offerEvent.id,
                onSuccess = {
                    onSuccess()
                }
            )
        )
    }

}

/*
 * Wraps a four-argument add-to-cart callback so that each call becomes one OfferIntent handed to
 * onIntent, with the offer event and source fixed when the object is built.
 */
package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

/**
 * Turns the add-to-cart callback into an OfferIntent.AddToCart. isIncrease is always true, and the
 * offerEvent id becomes eventId.
 */
internal class AddToCartIntentLambda(
    private val offerEvent: OfferEvent,
    private val source: String,
    private val onIntent: (OfferIntent) -> Unit,
) : (Product, Int, List<ProductCUVOpcion>?, () -> Unit) -> Unit {

    /**
     * The quantity passes through unchanged as count, and a null options list stays null while a
     * non-null one is copied into a mutable list.
     */
    override fun invoke(
        product: Product,
        quantity: Int,
        options: List<ProductCUVOpcion>?,
        onSuccess: () -> Unit,
    ) {
        // onSuccess is wrapped in a new lambda that only forwards to the caller's callback once
        // the intent handler invokes it.
        onIntent(
            OfferIntent.AddToCart(
                product = product,
                count = quantity,
                isIncrease = true,
                eventCodeOrigenPedido = source,
                listOfOptions = options?.toMutableList(),
                eventId = offerEvent.id,
                onSuccess = {
                    onSuccess()
                }
            )
        )
    }

}

/*
 * Routes a quantity change for a product into a cart intent that carries the screen name and the
 * offer event id.
 */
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
        // Zero and negative counts both remove, with the count passed through unchanged: 0 sends
        // RemoveFromCart(product, 0), while 3 goes to the AddToCart branch.
        if (unit <= 0) {
            onIntent(
                OfferIntent.RemoveFromCart(
                    product,
                    unit,
                    eventCodeOrigenPedido = screenName,
                    eventId = offerEvent.id,
                    onSuccess = { onSuccess() },
                ),
            )
        } else {
            // Positive counts add to the cart, with isIncrease false and no product options.
            onIntent(
                OfferIntent.AddToCart(
                    product,
                    unit,
                    isIncrease = false,
                    eventCodeOrigenPedido = screenName,
                    listOfOptions = null,
                    eventId = offerEvent.id,
                    onSuccess = { onSuccess() },
                ),
            )
        }
    }
}

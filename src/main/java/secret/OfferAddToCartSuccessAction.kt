/*
 * Calls onSuccess on the AddToCart intent; any other OfferIntent subtype makes the cast throw.
 */
package secret

import com.oblavan.offers.intents.OfferIntent

class OfferAddToCartSuccessAction(private val intent: OfferIntent) : () -> Unit {
    override fun invoke() {
        (intent as OfferIntent.AddToCart).onSuccess()
    }
}

/*
 * Runs the held intent's onSuccess callback. The cast throws unless the intent is RemoveFromCart.
 */
package secret

import com.oblavan.offers.intents.OfferIntent

class RemoveFromCartAction9(val intent: OfferIntent) : () -> Unit {
    override fun invoke() {
        (intent as OfferIntent.RemoveFromCart).onSuccess.invoke()
    }
}

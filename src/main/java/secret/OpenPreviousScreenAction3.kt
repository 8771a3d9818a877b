/*
 * Supplies the OpenPreviousScreen navigation effect; every call returns that same object.
 */
package secret

import com.oblavan.offers.intents.OfferNavEffect

object OpenPreviousScreenAction3 : () -> OfferNavEffect.OpenPreviousScreen {
    override fun invoke(): OfferNavEffect.OpenPreviousScreen {
        return OfferNavEffect.OpenPreviousScreen
    }
}

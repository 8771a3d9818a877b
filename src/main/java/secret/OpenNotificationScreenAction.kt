/*
 * Produces the OpenNotificationScreen navigation effect on every call and takes no input.
 */
package secret

import com.oblavan.offers.intents.OfferNavEffect

object OpenNotificationScreenAction : () -> OfferNavEffect {
    override fun invoke(): OfferNavEffect = OfferNavEffect.OpenNotificationScreen
}

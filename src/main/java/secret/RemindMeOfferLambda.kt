/*
 * Forwards UpdateRemindMeThisOffer with a null first argument and isConfirmation false to
 * onIntent.
 */
package secret

import com.oblavan.offers.intents.OfferIntent

class RemindMeOfferLambda(private val onIntent: (OfferIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(OfferIntent.UpdateRemindMeThisOffer(null, isConfirmation = false))
    }
}

/*
 * Turns a NavigateToPDPScreen intent into an OpenPDPScreen effect, copying its product and
 * similar-offer flag.
 */
package secret

import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferNavEffect

class NavigateToPdpEffect(
    val intent: OfferIntent,
) : Function0<Any> {

    override fun invoke(): Any {
        // Any other OfferIntent subtype throws ClassCastException.
        val nav = intent as OfferIntent.NavigateToPDPScreen
        return OfferNavEffect.OpenPDPScreen(
            nav.product,
            nav.isSimilarOfferClicked,
        )
    }
}

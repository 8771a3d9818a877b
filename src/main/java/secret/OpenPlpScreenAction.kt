/*
 * Defers building an OpenPLPScreen navigation effect, which carries the stored search argument
 * model as its offerEvent.
 */
package secret

import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.offers.intents.OfferNavEffect

class OpenPlpScreenAction(
    private val model: SLPArgumentDataModel,
) : () -> OfferNavEffect {
    override fun invoke(): OfferNavEffect = OfferNavEffect.OpenPLPScreen(
        offerEvent = model,
    )
}

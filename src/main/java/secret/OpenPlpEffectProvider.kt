package secret

import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.offers.intents.OfferNavEffect

/**
 * Each call builds a new open-PLP effect; a null argument is passed through unchanged.
 */
class OpenPlpEffectProvider(
    private val plpArgument: SLPArgumentDataModel?
) : () -> OfferNavEffect.OpenPLPScreen  {
    override fun invoke(): OfferNavEffect.OpenPLPScreen {
        return OfferNavEffect.OpenPLPScreen(plpArgument)
    }
}

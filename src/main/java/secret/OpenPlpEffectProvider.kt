package secret

import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.offers.intents.OfferNavEffect

/**
 * Each call builds a new open-PLP effect from the same argument.
 */
class OpenPlpEffectProvider(
    private val plpArgument: SLPArgumentDataModel
) : () -> OfferNavEffect.OpenPLPScreen  {
    override fun invoke(): OfferNavEffect.OpenPLPScreen {
        return OfferNavEffect.OpenPLPScreen(plpArgument)
    }
}

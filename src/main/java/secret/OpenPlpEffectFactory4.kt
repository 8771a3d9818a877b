/*
 * Produces a navigation effect that opens the PLP screen with the stored search arguments and the
 * FEST_PLP landing type.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.offers.intents.OfferNavEffect

private class OpenPlpEffectFactory4(private val searchArguments : SLPArgumentDataModel) : () -> OfferNavEffect.OpenPLPScreen {
    override fun invoke(): OfferNavEffect.OpenPLPScreen {
        // Each call creates a new effect from the same arguments.
        return OfferNavEffect.OpenPLPScreen(searchArguments, PLPLandingEnum.FEST_PLP)
    }
}

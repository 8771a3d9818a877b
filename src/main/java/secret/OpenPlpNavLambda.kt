package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.offers.intents.OfferNavEffect
import com.oblavan.offers.viewmodels.OfferViewModel

/** Builds the nav effect that opens the product listing screen in SLP mode. */
class OpenPlpNavLambda(
    private val viewModel: OfferViewModel,
) : () -> OfferNavEffect.OpenPLPScreen {
    override fun invoke(): OfferNavEffect.OpenPLPScreen {
        // The SLPArgumentDataModel is always empty. isSelectedContentEventAlreadyTriggered is read on
        // each invoke, so every effect carries the flow's value at that moment.
        return OfferNavEffect.OpenPLPScreen(
            offerEvent = SLPArgumentDataModel(), PLPLandingEnum.SLP,
            viewModel.isSelectedContentEventAlreadyTriggered.value,
        )
    }
}

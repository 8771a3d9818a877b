package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.initialOffers

/**
 * Keeps other fields; loaded data always starts from the shared initialOffers.
 */
internal object OfferLoadedStateReducer : (OfferViewState) -> OfferViewState {
    override fun invoke(previous: OfferViewState): OfferViewState = previous.copy(
        viewState = OfferViewStates.LoadedData(initialOffers = initialOffers)
    )
}

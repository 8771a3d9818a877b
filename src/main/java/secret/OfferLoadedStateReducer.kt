package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.offerScreenDataModel

/**
 * Keeps other fields; loaded data always starts from the shared offerScreenDataModel.
 */
internal object OfferLoadedStateReducer : (OfferViewState) -> OfferViewState {
    override fun invoke(previous: OfferViewState): OfferViewState = previous.copy(
        offerViewState = OfferViewStates.LoadedData(data = offerScreenDataModel)
    )
}

package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel

/**
 * Keeps other fields; loaded data always starts from the given offerScreenDataModel.
 */
internal class OfferLoadedStateReducer(private val offerScreenDataModel: OfferScreenDataModel) : (OfferViewState) -> OfferViewState {
    override fun invoke(previous: OfferViewState): OfferViewState = previous.copy(
        offerViewState = OfferViewStates.LoadedData(data = offerScreenDataModel)
    )
}

package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.offerScreenDataModel

/**
 * Resets to loaded data holding the shared offerScreenDataModel.
 */
object OfferLoadedStateReducer3 : (OfferViewState) -> OfferViewState {
    override fun invoke(state: OfferViewState) =
        state.copy(
            OfferViewStates.LoadedData(
                data = offerScreenDataModel
            )
        )
}

package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.offerScreenDataModel

/**
 * Replaces the state with loaded data holding the shared offerScreenDataModel.
 */
object OfferLoadedStateReducer2 : (OfferViewState) -> OfferViewState {
    override fun invoke(state: OfferViewState) =
        state.copy(
            OfferViewStates.LoadedData(
                data = offerScreenDataModel
            )
        )
}

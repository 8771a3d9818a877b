package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.offerScreenDataModel

/**
 * Reads the shared offerScreenDataModel at each call, not when defined.
 */
val LoadedOfferStateReducer = fun OfferViewState.(): OfferViewState {
    return copy(
        offerViewState = OfferViewStates.LoadedData(
            false,
            data = offerScreenDataModel
        )
    )
}

/*
 * A state reducer that replaces the given view state's LoadedData with one built from
 * offerScreenDataModel, whatever state it receives.
 */
package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel

/**
 * Replaces the state with loaded data holding the given offerScreenDataModel.
 */
class OfferLoadedStateReducer2(private val offerScreenDataModel: OfferScreenDataModel) : (OfferViewState) -> OfferViewState {
    /**
     * copy keeps every other property of the state and replaces only the first one.
     */
    override fun invoke(state: OfferViewState) =
        state.copy(
            OfferViewStates.LoadedData(
                data = offerScreenDataModel
            )
        )
}

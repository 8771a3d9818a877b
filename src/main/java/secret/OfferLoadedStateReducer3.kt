/*
 * A state reducer that sets LoadedData wrapping offerScreenDataModel on whatever view state it is
 * handed.
 */
package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel

/**
 * Resets to loaded data holding the given offerScreenDataModel.
 */
class OfferLoadedStateReducer3(private val offerScreenDataModel: OfferScreenDataModel) : (OfferViewState) -> OfferViewState {
    /**
     * Passed positionally, the new LoadedData overwrites only the first property of the copy, and
     * the rest carry over.
     */
    override fun invoke(state: OfferViewState) =
        state.copy(
            OfferViewStates.LoadedData(
                data = offerScreenDataModel
            )
        )
}

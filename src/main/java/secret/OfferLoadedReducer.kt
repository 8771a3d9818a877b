/*
 * Reduces the offer state to loaded data that carries the screen model given at construction, with
 * the loader hidden; copy keeps the state's other fields.
 */
package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel

class OfferLoadedReducer(
    private val screenModel: OfferScreenDataModel,
) : (OfferViewState) -> OfferViewState {
    override operator fun invoke(state: OfferViewState): OfferViewState = state.copy(
        offerViewState = OfferViewStates.LoadedData(
            showLoader = false,
            data = screenModel,
        ),
    )
}

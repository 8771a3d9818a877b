/*
 * Replaces the offer view state with loaded data holding defaultModel, with the loader still
 * shown. copy keeps every other state field.
 */
package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.defaultModel

object OfferLoadedReducer2: (OfferViewState) -> OfferViewState {
    override fun invoke(state: OfferViewState): OfferViewState {
        val model = defaultModel
        return state.copy(
            offerViewState = OfferViewStates.LoadedData(
                data = model, showLoader = true
            )
        )
    }
}

package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.defaultFilter

/**
 * Resets to loaded data with defaultFilter, leaving isFetchingFromSource at LoadedData's default.
 */
object OfferLoadedStateReducer3 : (OfferViewState) -> OfferViewState {
    override fun invoke(state: OfferViewState) =
        state.copy(
            OfferViewStates.LoadedData(
                offerFilter = defaultFilter
            )
        )
}

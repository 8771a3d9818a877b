package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.defaultFilter

/**
 * Replaces the state with loaded data, fetching turned off, and the filter reset to defaultFilter.
 */
object OfferLoadedStateReducer2 : (OfferViewState) -> OfferViewState {
    override fun invoke(state: OfferViewState) =
        state.copy(
            OfferViewStates.LoadedData(
                isFetchingFromSource = false,
                offerFilter = defaultFilter
            )
        )
}

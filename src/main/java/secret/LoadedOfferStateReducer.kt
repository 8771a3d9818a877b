/*
 * Returns an extension function that copies the receiver offer state and replaces only
 * offerViewState with LoadedData built from false and the captured model.
 */
package secret

import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel

/**
 * Builds a reducer holding the given offerScreenDataModel.
 */
fun LoadedOfferStateReducer(offerScreenDataModel: OfferScreenDataModel) = fun OfferViewState.(): OfferViewState {
    return copy(
        offerViewState = OfferViewStates.LoadedData(
            false,
            data = offerScreenDataModel
        )
    )
}

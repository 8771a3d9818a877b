package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

// Wrapper for fetching product data with offer event
class FetchProductLambda(
    private val callback: (OfferIntent.FetchProductData) -> Unit,
    private val event: OfferEvent
) {
    /**
     * Wraps event in a FetchProductData intent and passes it to callback once per call.
     */
    suspend fun run() {
        callback(
            OfferIntent.FetchProductData(
                event
            )
        )
    }
}

package secret

import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.viewmodels.OfferViewModel
import unnamed.ComposeLayoutHelper

/**
 * Builds the "section generated" message for the offer event of a PDP navigation intent.
 */
class OfferSectionLambda(
    private val model: OfferViewModel,
    private val intent: OfferIntent
) {
    operator fun invoke(): String {
        // Only NavigateToPDPScreen intents carry offerEventId; any other subtype throws here.
        val navData = intent as OfferIntent.NavigateToPDPScreen
        val section = model.getSectionFromEvent(navData.offerEventId)
        return ComposeLayoutHelper.concat("OfferViewModel SECTION GENERATED: ", section)
    }
}

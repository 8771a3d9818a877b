package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.intent.HomeNavEffect

/**
 * Creates the navigation effect that opens the product list for an offer.
 */
class OpenPlpEffectFactory(
  val searchArgs: SLPArgumentDataModel,
  val offerEvent: OfferEvent,
) : Function0<HomeNavEffect.OpenPLPScreen> {
  override fun invoke(): HomeNavEffect.OpenPLPScreen {
    // Only the offer's id is passed on; the rest of the offer event is not used.
    return HomeNavEffect.OpenPLPScreen(searchArgs, offerEvent.id)
  }
}

/*
 * Turns a see-all click into a navigation intent to the product list, carrying the captured offer
 * event and a fixed label.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

class OfferSeeAllClickHandler(private val offerEvent: OfferEvent, private val onNavigate: (OfferIntent) -> Unit) : () -> Unit {
  override fun invoke() {
    onNavigate.invoke(OfferIntent.NavigateToPLPScreen(offerEvent, "last slot button :: ver mas"))
  }
}

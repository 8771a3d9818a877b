/*
 * On each invoke builds a fresh NavigateToPLPScreen intent for the held offer event, with a fixed
 * source label, and passes it to onNavigate.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

class NavigateToPlpOnClick(
    private val event: OfferEvent,
    private val onNavigate: (OfferIntent.NavigateToPLPScreen) -> Unit
) : () -> Unit {
    override fun invoke() {
        val screen =
            OfferIntent.NavigateToPLPScreen(event, "upper button :: ver mas")
        onNavigate.invoke(screen)
    }
}

/*
 * Lazy-list item that shows a "Ver más ofertas" card for one offer event, followed by a spacer of
 * monuple_internal_spacing width. A click on the card goes to OfferSeeAllClickHandler, which gets
 * the event and the onClick callback for navigation.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.reusableComponents.product.ViewMoreOffersCard
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.intents.OfferIntent

class EventOfferViewMoreItem(
    private val onClick: (OfferIntent) -> Unit,
    private val offerEvent: OfferEvent,
) {
    /**
     * As an extension on LazyItemScope, Content can only be called inside a lazy list's item
     * content.
     */
    @Composable
    fun LazyItemScope.Content() {
        ViewMoreOffersCard(
            "Ver más ofertas",
            OfferSeeAllClickHandler(offerEvent = offerEvent, onNavigate = onClick)
        )

        Spacer(modifier = Modifier.width(monuple_internal_spacing))
    }
}

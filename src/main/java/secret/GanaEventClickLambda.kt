/*
 * Turns a click on a Gana event item into two offer intents. It builds an OfferEvent from the
 * item, reusing the item's code as both id and configuration code, its name as both title and
 * name, and its order as both quantity and order. It then sends a select-content toggle followed
 * by navigation to the product list screen.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.gana.ThematicCampaignConfiguration
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.models.data.GanaEventsDataItem

private class GanaEventClickLambda(
    private val onIntent: (OfferIntent) -> Unit,
) : (GanaEventsDataItem, Int) -> Unit {
    override fun invoke(event: GanaEventsDataItem, index: Int) {
        val offerEventItem =
            OfferEvent(
                id = event.code,
                thematicCampaignConfiguration =
                    ThematicCampaignConfiguration(
                        thematicCampaignId = event.campaignThemeId,
                        quantity = event.order.toInt(),
                        code = event.code,
                        name = event.name,
                    ),
                order = event.order.toInt(),
                title = event.name,
            )

        // The label joins title, code and the clicked index. For example, title Promo, code A1 and
        // index 2 give "especial_digital :: Promo :: A1 :: 2".
        val eventInteraction: String =
            "especial_digital :: ${offerEventItem.title} :: ${offerEventItem.thematicCampaignConfiguration.code} :: $index"
        // The toggle intent is sent first, with a null argument, and the navigation intent follows
        // it.
        onIntent(OfferIntent.ToggleSelectContentEventTriggered(null))
        onIntent(
            OfferIntent.NavigateToPLPScreen(offerEventItem, eventInteraction, "gana"),
        )
    }
}

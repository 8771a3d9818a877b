/*
 * Handles a content selection in the delete-payment flow. It runs the delete callback first, then
 * reports a select-content button event whose destination page is the client debt screen.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class DeletePaymentContentSelectedHandler(
    private val onDeleteClientPayment: () -> Unit,
    private val onAnalyticsEvent: (AnalyticsEvent.Builder, String?) -> Unit
) : (String) -> Unit {
    override fun invoke(selectedContent: String) {
        onDeleteClientPayment()
        // Passes null as the second argument. The caller's selectedContent string is the only
        // varying part of the event.
        onAnalyticsEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setDestinationPage(Screen.ClientDebt.screenName)
                .setSelectedContent(selectedContent),
            null
        )
    }
}

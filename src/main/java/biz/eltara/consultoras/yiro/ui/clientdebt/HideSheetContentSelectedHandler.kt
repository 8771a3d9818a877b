/*
 * Hides the bottom sheet on a content selection, then reports it as a select-content button event
 * aimed at the client debt screen. Null is passed as the second argument.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class HideSheetContentSelectedHandler(
    private val hideBottomSheet: () -> Unit,
    private val onAnalyticsEvent: (AnalyticsEvent.Builder, String?) -> Unit
) : (String) -> Unit {
    override fun invoke(selectedContent: String) {
        // The sheet is hidden before the event is built, so an exception in the analytics callback
        // still leaves it closed.
        hideBottomSheet()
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

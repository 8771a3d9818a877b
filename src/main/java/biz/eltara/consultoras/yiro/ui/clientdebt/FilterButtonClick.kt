/*
 * Handles a tap on the filter button. It first reports a select-content button event, with
 * "filtro" as the selected content and the filter bottom sheet as the destination, and only then
 * asks for that sheet to be shown.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent

internal class FilterButtonClick(
    private val onAnalyticsEvent: (AnalyticsEvent.Builder) -> Unit,
    private val onShowFilterBottomSheet: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAnalyticsEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setSelectedContent("filtro")
                .setDestinationPage("filterBottomSheet")
        )
        onShowFilterBottomSheet()
    }
}

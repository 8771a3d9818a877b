/*
 * Back action for the occupation toolbar: it reports a button select-content analytics event whose
 * selected content is the back-button text and whose destination is a fixed page name, then runs
 * onExit.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent

class ToolbarBackAction(
    private val buttonBack: String,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val onExit: () -> Unit
): () -> Unit {
    override fun invoke() {
        val builder = AnalyticsEvent.Builder()
            .setEventType(typeEvent = TypeEvent.SELECT_CONTENT)
            .setContentType(contentType = ContentTypeEvent.BUTTON)
            .setSelectedContent(value = buttonBack)
            .setDestinationPage(value = "Eltara")
        // The event is sent before onExit runs, so it goes out before the exit callback does
        // anything.
        sendEvent(builder)
        onExit()
    }
}

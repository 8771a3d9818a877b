/*
 * Saves the occupation, then reports a button select-content analytics event whose selected
 * content is the given text and whose destination page is the PoliticExposed screen name.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class PoliticExposedSelected(
    private val saveOccupation: () -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Saving comes first, so the event is built and sent only after saveOccupation returns
        // normally; if it throws, no event goes out.
        saveOccupation()
        val builder = AnalyticsEvent.Builder()
            .setEventType(typeEvent = TypeEvent.SELECT_CONTENT)
            .setContentType(contentType = ContentTypeEvent.BUTTON)
            .setSelectedContent(value = it)
            .setDestinationPage(value = Screen.PoliticExposed.screenName)
        sendEvent(builder)
    }
}

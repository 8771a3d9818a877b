/*
 * Handles a click on the PoliticExposed link: it first calls onBackPressed, then logs a button
 * select-content event carrying the clicked text and the PoliticExposed screen name.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class PoliticExposedLinkAction(private val onBackPressed: () -> Unit, private val sendEvent: (AnalyticsEvent.Builder) -> Unit) : (String) -> Unit {
    override fun invoke(selectedContent: String) {
        // Back navigation runs before the event is built, in the same order as LoginLinkAction.
        onBackPressed()
        val event = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent(selectedContent)
            .setDestinationPage(Screen.PoliticExposed.screenName)
        sendEvent(event)
    }
}

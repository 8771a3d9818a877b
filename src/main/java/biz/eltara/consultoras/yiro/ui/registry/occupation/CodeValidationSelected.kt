/*
 * Handles a selection that leads back to code validation. It first runs onBackPressed, then builds
 * a button select-content analytics event carrying the selected text and the CodeValidation screen
 * name as destination, and hands that builder to sendEvent.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class CodeValidationSelected(
    private val onBackPressed: () -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onBackPressed()
        val builder = AnalyticsEvent.Builder()
            .setEventType(typeEvent = TypeEvent.SELECT_CONTENT)
            .setContentType(contentType = ContentTypeEvent.BUTTON)
            .setSelectedContent(value = it)
            .setDestinationPage(value = Screen.CodeValidation.screenName)
        sendEvent(builder)
    }
}

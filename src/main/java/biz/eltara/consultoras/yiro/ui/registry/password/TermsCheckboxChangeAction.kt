/*
 * Handles toggling the terms checkbox: it forwards the new checked state to onUpdateTerms, then
 * logs a checkbox select-content event labelled with the fixed checkText.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class TermsCheckboxChangeAction(
    private val onUpdateTerms: (Boolean) -> Unit,
    private val checkText: String,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onUpdateTerms(checked)
        val event = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.CHECKBOX)
            .setSelectedContent(checkText)
            .setDestinationPage(Screen.Login.screenName)
        sendEvent(event)
    }
}

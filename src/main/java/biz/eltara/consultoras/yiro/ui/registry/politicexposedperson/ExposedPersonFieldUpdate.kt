/*
 * Passes every form field change to onUpdateExposedPersonData. Only for the "ownsStake" field, it
 * also builds a checkbox selection analytics event and hands it to sendEvent, after the data
 * update has run.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent

class ExposedPersonFieldUpdate(
    private val onUpdateExposedPersonData: (String, Any?) -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit
) {
    operator fun invoke(fieldName: String, value: Any?) {
        onUpdateExposedPersonData(fieldName, value)
        // The field name must match exactly. Other names, including differently cased ones, send
        // no event.
        if (fieldName == "ownsStake") {
            val eventClick = AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.CHECKBOX)
                .setSelectedContent("${validateCheckSelected(value as Boolean)}::¿Posees participación, aporte o capital social igual o mayor al 25% en alguna (s) empresa (s)?")
                .setDestinationPage(validateCheckDestination(value))
            sendEvent(eventClick)
        }
    }
}

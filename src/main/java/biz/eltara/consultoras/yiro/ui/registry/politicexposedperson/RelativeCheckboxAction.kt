/*
 * Handles the checkbox about PEP relatives. It forwards the nullable selection to showRelativeForm
 * and then always sends a checkbox analytics event.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent

class RelativeCheckboxAction(
    private val showRelativeForm: (Boolean?) -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit
) {
    operator fun invoke(isPepRelativeSelected: Boolean?) {
        // A null selection is forwarded unchanged. Both validate helpers below also receive it as
        // is.
        showRelativeForm(isPepRelativeSelected)
        val checkBoxTitle =
            "¿Posee parientes vivos PEP hasta el segundo grado de consanguinidad (padres, hijos, hermanos y nietos) y segundo grado de afinidad (cónyuge o conviviente, suegros y cuñados)?"
        // The selected content is validateCheckSelected's result, then "::", then the fixed
        // question text. The destination page is chosen from the same selection.
        val eventClick = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.CHECKBOX)
            .setSelectedContent("${validateCheckSelected(isPepRelativeSelected)}::${checkBoxTitle}")
            .setDestinationPage(validateCheckDestination(isPepRelativeSelected))
        sendEvent(eventClick)
    }
}

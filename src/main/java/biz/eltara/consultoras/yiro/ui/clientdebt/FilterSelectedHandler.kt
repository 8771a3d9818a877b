/*
 * Applies a month and debt-state filter choice. It reports the choice as a filter analytics event,
 * then passes the same two values to onUpdateFilter.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class FilterSelectedHandler(
    private val popUpTitle: String,
    private val onAnalyticsEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    private val onUpdateFilter: (ClientDebtState, String) -> Unit
) : (ClientDebtState, String) -> Unit {
    override fun invoke(clientDebtState: ClientDebtState, month: String) {
        // The selected content encodes both choices. For month "03" it becomes
        // "filtrar::month_03::status_" followed by the state's string form.
        val analytics = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.FILTER)
            .setPopUpTitle(popUpTitle)
            .setSelectedContent("filtrar::month_$month::status_$clientDebtState")
            .setDestinationPage(Screen.ClientDebt.screenName)
        // The second argument is the title prefixed with "::", so a title "Filtro" is sent as
        // "::Filtro". The event goes out before the filter is updated.
        onAnalyticsEvent(analytics, "::$popUpTitle")
        onUpdateFilter(clientDebtState, month)
    }
}

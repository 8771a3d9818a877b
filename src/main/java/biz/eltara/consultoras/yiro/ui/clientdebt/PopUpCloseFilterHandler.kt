/*
 * Closes the filter bottom sheet. When isSelected is true, it first reports a "cerrar_filtro"
 * button event tagged with the client-debt pop-up type and title.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class PopUpCloseFilterHandler(
    private val onAnalyticsEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    private val popUpTitle: String,
    private val hideBottomSheet: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        // When isSelected is false, no event is sent, but the sheet is still hidden.
        if (isSelected) {
            // Unlike FilterSelectedHandler, this passes the raw title as the second argument,
            // without a "::" prefix.
            onAnalyticsEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setPopUpTitle(popUpTitle)
                    .setPopUpType(PopUpType.CLIENT_DEBT)
                    .setDestinationPage(Screen.ClientDebt.screenName)
                    .setSelectedContent("cerrar_filtro"),
                popUpTitle
            )
        }
        // Runs in both branches, after any event has been sent.
        hideBottomSheet()
    }
}

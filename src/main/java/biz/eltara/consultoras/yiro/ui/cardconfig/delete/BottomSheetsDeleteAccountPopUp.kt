/*
 * Tags an analytics builder as the delete-account pop-up with its identity-check title, then
 * passes it to the wrapped sender.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType

class BottomSheetsDeleteAccountPopUp(
    private val onSendEvent: (AnalyticsEvent.Builder) -> Unit,
) : (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(it: AnalyticsEvent.Builder) {
        it.setPopUpType(PopUpType.DELETE_ACCOUNT)
            .setPopUpTitle("Verifica tu identidad para eliminar cuenta")
        // This sends the same builder it was given, not the value returned by the setter chain.
        onSendEvent(it)
    }
}

/*
 * Sets the send-money screen as the destination page of the given builder, then forwards that same
 * builder to the sender.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class DeleteAccountSuccessSendMoneyEvent(
    private val onSendEvent: (AnalyticsEvent.Builder) -> Unit,
) : (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(builder: AnalyticsEvent.Builder) {
        builder.setDestinationPage(Screen.SendMoney.screenName)
        onSendEvent(builder)
    }
}

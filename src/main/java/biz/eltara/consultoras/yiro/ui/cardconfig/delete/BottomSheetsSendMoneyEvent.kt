/*
 * Sets the send-money screen as the builder's destination page, then passes that same builder to
 * the wrapped sender.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class BottomSheetsSendMoneyEvent(
    private val onSendEvent: (AnalyticsEvent.Builder) -> Unit,
) : (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(builder: AnalyticsEvent.Builder) {
        builder.setDestinationPage(Screen.SendMoney.screenName)
        onSendEvent(builder)
    }
}

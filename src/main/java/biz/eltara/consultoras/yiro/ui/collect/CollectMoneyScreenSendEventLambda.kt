/*
 * Wraps an analytics sender so that each event passing through it is first tagged with the
 * collect-money screen as its destination page.
 */
package biz.eltara.consultoras.yiro.ui.collect

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class CollectMoneyScreenSendEventLambda(
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
) : Function1<AnalyticsEvent.Builder, Unit> {
    override fun invoke(it: AnalyticsEvent.Builder) {
        // The builder is changed in place, so any destination page the caller had set is
        // overwritten.
        it.setDestinationPage(Screen.CollectMoney.screenName)
        sendEvent(it)
    }
}

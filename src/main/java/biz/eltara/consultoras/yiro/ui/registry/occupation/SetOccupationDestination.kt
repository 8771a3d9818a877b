/*
 * Wraps a sendEvent callback: each builder passed in gets the Occupation screen name set as its
 * destination page and is then forwarded to the wrapped callback.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class SetOccupationDestination(
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit
) : (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(builder: AnalyticsEvent.Builder) {
        builder.setDestinationPage(value = Screen.Occupation.screenName)
        sendEvent(builder)
    }
}

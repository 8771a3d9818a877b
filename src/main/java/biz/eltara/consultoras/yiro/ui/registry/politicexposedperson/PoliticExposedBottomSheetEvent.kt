/*
 * Wraps an analytics sender so that each builder passed in has its destination page set to the
 * PoliticExposed screen name before it is handed to sendEvent.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class PoliticExposedBottomSheetEvent(private val sendEvent: (AnalyticsEvent.Builder) -> Unit) :
    (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(builder: AnalyticsEvent.Builder) {
        builder.apply {
            setDestinationPage(Screen.PoliticExposed.screenName)
        }
        sendEvent(builder)
    }
}

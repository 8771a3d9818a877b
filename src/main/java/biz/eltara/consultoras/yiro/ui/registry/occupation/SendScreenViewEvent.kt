/*
 * Builds an analytics event with only the SCREEN_VIEW type set and hands it to sendEvent; although
 * declared suspend, its body contains no suspending calls.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent

suspend fun sendScreenViewEvent(sendEvent: (AnalyticsEvent.Builder) -> Unit) {
    val builder = AnalyticsEvent.Builder().setEventType(
        typeEvent = TypeEvent.SCREEN_VIEW
    )
    sendEvent(builder)
}

/*
 * Fixes the sender's second argument to an empty string, returning a new, unremembered lambda on
 * each call.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

fun DashboardSendEventBuilder(
    sendEvent: (AnalyticsEvent.Builder, String) -> Unit
): (AnalyticsEvent.Builder) -> Unit = {
    sendEvent(it, "")
}

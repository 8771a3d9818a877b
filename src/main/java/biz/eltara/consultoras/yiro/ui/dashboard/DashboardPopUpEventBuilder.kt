/*
 * Builds a remembered callback that marks the analytics builder with the dashboard pop-up type and
 * sends it with the fixed "::tarjeta" tag, rebuilding it only when sendEvent changes.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType

@Composable
fun DashboardPopUpEventBuilder(
    sendEvent: (AnalyticsEvent.Builder, String) -> Unit
): (AnalyticsEvent.Builder) -> Unit = remember(sendEvent) {
    { builder: AnalyticsEvent.Builder ->
        builder.setPopUpType(PopUpType.DASHBOARD)
        sendEvent(builder, "::tarjeta")
    }
}

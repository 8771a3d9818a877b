/*
 * Does the same forwarding as DashboardSendEventBuilder, but wraps it in remember keyed on
 * sendEvent, so recompositions reuse one lambda instead of creating new ones.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

@Composable
fun DashboardSendEventBuilderNoTag(
    sendEvent: (AnalyticsEvent.Builder, String) -> Unit
): (AnalyticsEvent.Builder) -> Unit = remember(sendEvent) {
    { builder: AnalyticsEvent.Builder ->
        sendEvent(builder, "")
    }
}

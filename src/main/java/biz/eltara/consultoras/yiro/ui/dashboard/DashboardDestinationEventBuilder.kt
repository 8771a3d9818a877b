/*
 * Builds a remembered callback that sets the dashboard screen name as the builder's destination
 * page, then forwards the builder with an empty second argument.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen

@Composable
fun DashboardDestinationEventBuilder(
    sendEvent: (AnalyticsEvent.Builder, String) -> Unit
): (AnalyticsEvent.Builder) -> Unit = remember(sendEvent) {
    { builder: AnalyticsEvent.Builder ->
        builder.setDestinationPage(Screen.Dashboard.screenName)
        sendEvent(builder, "")
    }
}

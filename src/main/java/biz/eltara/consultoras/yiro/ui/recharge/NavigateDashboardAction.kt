/*
 * Handles the back-to-dashboard button. It first triggers navigation through the supplied
 * callback, then builds and sends a select-content button event.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

/** Click handler for the "Back to dashboard" button. */
private class NavigateDashboardAction(
    private val onNavigateNextScreen: () -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
) : (String) -> Unit {
    override fun invoke(selectedContent: String) {
        onNavigateNextScreen()
        // The destination page is the dashboard because this click leaves the success screen.
        val builder = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent(selectedContent)
            .setDestinationPage(Screen.Dashboard.screenName)
        sendEvent(builder)
    }
}

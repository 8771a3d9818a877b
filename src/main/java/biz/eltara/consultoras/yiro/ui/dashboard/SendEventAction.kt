/*
 * Fills the given analytics builder with the dashboard screen name, a class and section made from
 * the dashboard section name plus sectionEnd, and the previous section, then builds and sends the
 * event.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen

internal class SendEventAction(private val builder: AnalyticsEvent.Builder, private val sectionEnd: String, private val viewModel: DashboardViewModel) {

    suspend operator fun invoke() {
        with(builder) {
            setScreenName(Screen.Dashboard.screenName)
                .setScreenClass(Screen.Dashboard.sectionName + sectionEnd)
                .setSection(Screen.Dashboard.sectionName + sectionEnd)
                .setPreviousSection(viewModel.getPreviousSectionUseCase.getPreviousSection())
        }
        viewModel.sendEventUseCase.sendEvent(builder.build())
    }
}

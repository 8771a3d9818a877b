/*
 * Click handler for a payment-success button. It logs a button-selection analytics event with the
 * given name and then calls the next-screen callback.
 */
package biz.eltara.consultoras.yiro.ui.collect

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class CollectPaymentSuccessNavigateLambda(
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val onNavigateNextScreen: () -> Unit,
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        AnalyticsEvent.Builder().apply {
            setEventType(TypeEvent.SELECT_CONTENT)
            setContentType(ContentTypeEvent.BUTTON)
            setSelectedContent(name)
            setDestinationPage(Screen.CollectPaymentSuccess.screenName)
        }.run {
            sendEvent(this)
        }

        // Navigation runs only after sendEvent returns, so the event is dispatched while this
        // screen is still current.
        onNavigateNextScreen()
    }
}

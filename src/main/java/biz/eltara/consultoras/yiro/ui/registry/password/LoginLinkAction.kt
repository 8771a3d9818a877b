/*
 * Handles a click on a login link: it runs the biometric check, then reports the click as a button
 * analytics event whose destination is the login screen.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

class LoginLinkAction(
    private val validateBiometrics: () -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit
) : (String) -> Unit {
    override fun invoke(selectedContent: String) {
        // Biometrics run before the event is built, so an exception thrown here means no event is
        // sent.
        validateBiometrics()
        val event = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent(selectedContent)
            .setDestinationPage(Screen.Login.screenName)
        sendEvent(event)
    }
}

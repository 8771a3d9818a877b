package biz.eltara.consultoras.yiro.ui.paydebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen

/**
 * Helper lambda class to manage the event sending when the PayDebtScreen bottom sheet is toggled.
 *
 * This class is responsible for setting the destination page in the analytics event
 * and then invoking the provided 'sendEvent' lambda with the pre-filled event builder.
 *
 * @param sendEvent A lambda function to handle the sending of the analytics event.
 */
class PayDebtToggleSheetSendLambda(
    private val sendEvent: (AnalyticsEvent.Builder, String?) -> Unit
) : (AnalyticsEvent.Builder) -> Unit {

    override fun invoke(builder: AnalyticsEvent.Builder) {
        // The caller's builder is changed in place. Its destination page is set to the PayDebt
        // screen name before sending with a null source.
        builder.setDestinationPage(Screen.PayDebt.screenName)
        sendEvent(builder, null)
    }
}

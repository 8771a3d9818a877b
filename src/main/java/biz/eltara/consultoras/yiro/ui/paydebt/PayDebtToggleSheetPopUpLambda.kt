package biz.eltara.consultoras.yiro.ui.paydebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType

/**
 * Helper lambda class to handle the event sending for popups in the PayDebt flow.
 *
 * This class is responsible for setting the popup type in the analytics event
 * and invoking the provided 'sendEvent' lambda.
 *
 * @param sendEvent A lambda function to handle the sending of the analytics event.
 */
class PayDebtToggleSheetPopUpLambda(
    private val sendEvent: (AnalyticsEvent.Builder, String?) -> Unit
) : (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(it: AnalyticsEvent.Builder) {
        // Changes the caller's builder in place, tagging it as a PAY_DEBT popup, then sends it
        // with a null source.
        it.setPopUpType(PopUpType.PAY_DEBT)
        sendEvent(it, null)
    }
}

package biz.eltara.consultoras.yiro.ui.paydebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

/**
 * Helper lambda class to handle back press and event sending.
 *
 * This class combines the actions of navigating back and sending an analytics event.
 *
 * @param onBackPressed Callback function to be executed when the back button is pressed.
 * @param sendEvent Function to be executed to send an analytics event.
 */
class PayDebtScreenBackSendLambda(
    private val onBackPressed: () -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder, String?) -> Unit
) : (AnalyticsEvent.Builder, String?) -> Unit {
    override fun invoke(builder: AnalyticsEvent.Builder, source: String?) {
        // Navigates back first, then sends the event with the builder and source unchanged. If
        // onBackPressed throws, no event is sent.
        onBackPressed()
        sendEvent(builder, source)
    }
}

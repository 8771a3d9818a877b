package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

/**
 * Sends the event through the view model, passing an empty string when no second argument is given.
 */
class SendEventWithTitleHandler(
    private val viewModel: ClientDebtViewModel
) : (AnalyticsEvent.Builder, String?) -> Unit {
    override fun invoke(analyticsEvent: AnalyticsEvent.Builder, popUpTitle: String?) {
        // A null title becomes "", so the view model always receives a non-null title.
        viewModel.sendEvent(analyticsEvent, popUpTitle ?: "")
    }
}

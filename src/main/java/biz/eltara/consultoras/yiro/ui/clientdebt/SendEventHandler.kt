package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

/**
 * Sends the event through the view model with its default arguments.
 */
class SendEventHandler(
    private val viewModel: ClientDebtViewModel
) : (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(analyticsEvent: AnalyticsEvent.Builder) {
        // No title is passed, so the view model's default value applies.
        viewModel.sendEvent(analyticsEvent)
    }
}

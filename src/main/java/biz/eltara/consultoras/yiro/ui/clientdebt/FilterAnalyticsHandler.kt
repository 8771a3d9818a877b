package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

/**
 * Forwards a single-argument analytics callback to onAnalyticsEvent without a second argument.
 */
class FilterAnalyticsHandler(
    private val onAnalyticsEvent: (AnalyticsEvent.Builder, String?) -> Unit
) : (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(analyticsEvent: AnalyticsEvent.Builder) {
        // Adapts a one-argument callback; the second argument is always null.
        onAnalyticsEvent(analyticsEvent, null)
    }
}

package biz.eltara.consultoras.yiro.ui.paydebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

/**
 * A preview lambda implementation for the event lambda in PayDebtScreen.
 * This lambda is designed to be used in previews and does not perform any actual actions.
 */
object PayDebtPreviewEventLambda : (AnalyticsEvent.Builder, String?) -> Unit {

    /**
     * Invokes the lambda with the provided builder and source.
     * This implementation does nothing, as it's used in previews.
     *
     * @param it The AnalyticsEvent.Builder instance.
     * @param source The source of the event (nullable).
     */
    override fun invoke(it: AnalyticsEvent.Builder, source: String?) {}
}

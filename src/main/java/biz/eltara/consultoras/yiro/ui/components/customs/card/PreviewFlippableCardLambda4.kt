/*
 * Takes an analytics event builder and does nothing with it; a no-op callback.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.card

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

internal object PreviewFlippableCardLambda4 : Function1<AnalyticsEvent.Builder, Unit> {
    override fun invoke(it: AnalyticsEvent.Builder) {
    }
}

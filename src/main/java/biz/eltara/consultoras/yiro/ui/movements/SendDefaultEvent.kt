/*
 * Lets callers send an analytics event from a builder alone. It forwards the builder to sendEvent
 * with a null slug.
 */
package biz.eltara.consultoras.yiro.ui.movements

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

internal class SendDefaultEvent(
    private val sendEvent: (builder: AnalyticsEvent.Builder, slug: String?) -> Unit
) : Function1<AnalyticsEvent.Builder, Unit> {
    override fun invoke(
        builder: AnalyticsEvent.Builder
    ) = sendEvent
        .invoke(builder,null)
}

/*
 * Analytics callback that takes an event builder and discards it without sending anything.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

internal object TransactionPreviewBuilderNoOp : Function1<AnalyticsEvent.Builder, Unit> {
    override fun invoke(it: AnalyticsEvent.Builder) = Unit
}

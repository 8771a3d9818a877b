/*
 * Takes an analytics event builder and a flag, ignores both, and returns Unit without touching the
 * builder.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

private object ConsultantPreviewEventHandler6 : (AnalyticsEvent.Builder, Boolean) -> Unit {
    override fun invoke(builder: AnalyticsEvent.Builder, enabled: Boolean) = Unit
}

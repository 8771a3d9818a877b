/*
 * Analytics callback whose invoke ignores the given builder and changes nothing.
 */
package biz.eltara.consultoras.yiro.ui

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

object MainGraphScreenConfigure : (AnalyticsEvent.Builder) -> Unit {
    override fun invoke(p1: AnalyticsEvent.Builder) {
    }
}

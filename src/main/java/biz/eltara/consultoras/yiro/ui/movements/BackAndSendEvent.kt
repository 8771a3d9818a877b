/*
 * Combines a back action with an analytics send into one two-argument function.
 */
package biz.eltara.consultoras.yiro.ui.movements

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

internal class BackAndSendEvent(
    private val onBackPressed: () -> Unit,
    private val sendEvent: (builder: AnalyticsEvent.Builder, slug: String?) -> Unit
) : Function2<AnalyticsEvent.Builder, String?, Unit> {
    override fun invoke(
        builder: AnalyticsEvent.Builder,
        slug: String?
    ) {
        // Back runs first, then builder and slug go to sendEvent unchanged.
        onBackPressed
            .invoke()
        sendEvent
            .invoke(builder,slug)
    }
}

/*
 * Combines a back action and an analytics sender into one callback that forwards the builder and
 * selected content unchanged.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

class BackAndSendEvent(
    private val onBackPressed: () -> Unit,
    private val onSendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
) : (AnalyticsEvent.Builder, String?) -> Unit {
    override fun invoke(
        builder: AnalyticsEvent.Builder,
        selectedContent: String?,
    ) {
        // Back runs first, so the event is sent only after back has been requested.
        onBackPressed()
        onSendEvent(builder, selectedContent)
    }
}

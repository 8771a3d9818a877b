/*
 * Handles a selection on the recharge success screen. It reports a select-content button event to
 * analytics, then opens a bottom sheet whose body is ModalBody, handing it the same event sink and
 * the close callback.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen

/** Modal selection event handler for recharge success screen. */
internal class ModalSelectionHandler(
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) : (String) -> Unit {
    override fun invoke(selectedContent: String) {
        // The destination page is the success screen itself, because this selection opens a sheet
        // here instead of navigating away.
        val builder = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent(selectedContent)
            .setDestinationPage(Screen.RechargeSuccess.screenName)
        sendEvent(builder)
        showBottomSheet {
            ModalBody(sendEvent, hideBottomSheet)
        }
    }
}

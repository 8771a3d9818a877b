/*
 * This is a suspending helper, so it must run in a coroutine, and its delay suspends rather than
 * blocks.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent

import kotlinx.coroutines.delay

// Reports the "account deleted" pop-up, waits three seconds, then hides the sheet and logs out.
suspend fun completeAccountDeletion(
    onSendEvent: (AnalyticsEvent.Builder) -> Unit,
    onUpdateShowingBottomSheet: (Boolean) -> Unit,
    onLogout: () -> Unit,
) {
    // The event is reported before any waiting, so it is logged even if the coroutine is later
    // cancelled.
    onSendEvent(
        AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON_MODAL)
            .setPopUpTitle("Tu cuenta ha sido eliminada")
            .setPopUpType(PopUpType.DELETE_ACCOUNT)
    )
    // The wait lasts 3000 ms. If the coroutine is cancelled during it, neither the sheet hide nor
    // the logout runs.
    delay(3000L)
    // The sheet is hidden before logout is invoked.
    onUpdateShowingBottomSheet(false)
    onLogout()
}

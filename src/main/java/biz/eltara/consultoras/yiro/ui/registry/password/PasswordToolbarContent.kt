/*
 * Builds the password screen's toolbar as a composable lambda. It resolves the back title from
 * resources and remembers a back handler that logs a button event, then exits. Both the handler
 * and the title are passed to CustomToolbar.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbar

fun PasswordToolbarContent(
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onExit: () -> Unit
): @Composable () -> Unit = {
    val title = stringResource(id = R.string.title_onboarding_back)

    // The back action is remembered and only rebuilt when the title or callbacks change
    val onBackClicked = remember(title, sendEvent, onExit) {
        {
            // The clicked content is the toolbar title itself, so the logged label follows the
            // current string resource.
            val event = AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setSelectedContent(title)
                .setDestinationPage("Eltara")
            sendEvent(event)
            // Exit runs after the event is sent, so the click is logged before leaving.
            onExit()
        }
    }

    CustomToolbar(
        onBackClicked,
        title
    )
}

/*
 * Draws the occupation screen's toolbar, using the localized back-button text both as the title
 * and as the selected content reported when the back action fires.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbar

@Composable
fun OccupationToolbarContent(
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onExit: () -> Unit
){
    val buttonBack = stringResource(id = R.string.title_onboarding_back)
    // The ToolbarBackAction is remembered with the text and both callbacks as keys, so
    // recomposition reuses one instance until any of the three changes.
    CustomToolbar(
        onExit = remember(buttonBack, sendEvent, onExit) {
            ToolbarBackAction(
                buttonBack = buttonBack,
                sendEvent = sendEvent,
                onExit = onExit
            )
        },
        title = buttonBack
    )
}

/*
 * Builds the onboarding back toolbar. When its action is pressed, it sends a button-selection
 * analytics event labelled with the localized title and then calls onExit.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbar

class PoliticExposedToolbar(
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val onExit: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The same localized string is both the toolbar title and the event's selected content, so
        // the two always match.
        val titlePageString = stringResource(id = R.string.title_onboarding_back)
        CustomToolbar(
            {
                val eventClick = AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent(titlePageString)
                    .setDestinationPage("Eltara")
                // The event is dispatched before onExit, so it is still sent even if exiting
                // removes this screen.
                sendEvent(eventClick)
                onExit()
            },
            titlePageString
        )
    }
}

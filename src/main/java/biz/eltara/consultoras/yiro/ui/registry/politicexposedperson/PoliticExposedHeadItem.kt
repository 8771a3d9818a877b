/*
 * Renders the politically exposed person screen header inside a lazy list item and wraps its two
 * user actions with analytics. Opening the informative bottom sheet first calls
 * showModalBottom(true), then sends a message-selection event pointing to the PoliticExposed
 * screen. Answering the PEP question first forwards the nullable answer, then sends a checkbox
 * event. That event's destination comes from validateCheckDestination.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.PoliticExposedState
import biz.eltara.consultoras.yiro.navigation.Screen

class PoliticExposedHeadItem(
    private val uiState: PoliticExposedState,
    private val showModalBottom: (Boolean) -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val isPoliticExposedPerson: (Boolean?) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The localized question text is read once per composition. Both click handlers below
        // capture it, so their events carry the same label the user sees.
        val questionString = stringResource(id = R.string.politic_exposed_subtitle_question_informative)
        // In both handlers the state callback runs before the event is sent. The checkbox label is
        // built as validateCheckSelected's result, then "::", then the question.
        PoliticExposedScreenHead(
            uiState = uiState,
            openBottomSheet = {
                showModalBottom(true)
                val eventClick = AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.MESSAGE)
                    .setSelectedContent(questionString)
                    .setDestinationPage(Screen.PoliticExposed.screenName)
                sendEvent(eventClick)
            },
            isPoliticExposedPerson = { isPep ->
                isPoliticExposedPerson(isPep)
                val eventClick = AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.CHECKBOX)
                    .setSelectedContent("${validateCheckSelected(isPep)}::${questionString}")
                    .setDestinationPage(validateCheckDestination(isPep))
                sendEvent(eventClick)
            }
        )
    }
}

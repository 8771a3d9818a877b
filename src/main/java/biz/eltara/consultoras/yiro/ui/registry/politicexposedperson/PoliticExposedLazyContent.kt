/*
 * Builds the body of the politically-exposed-person registry step by adding items to a
 * LazyListScope. A header item always comes first. Only when the state's isPep is true does it add
 * the PEP form, and then the relative list if the form's ownsRelatives is true. The navigation
 * buttons always come last. Each user action runs its constructor callback, and most also build an
 * AnalyticsEvent.Builder that goes through sendEvent.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.GeoLocationState
import biz.eltara.consultoras.yiro.model.state.PoliticExposedState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.TwinButtons
import biz.eltara.consultoras.yiro.ui.components.customs.form.PoliticalExposedPersonForm
import biz.eltara.consultoras.yiro.ui.components.customs.form.exposedRelativeList

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed directly wherever a lazy-list
 * content lambda is expected, with all behaviour supplied through constructor callbacks.
 */
class PoliticExposedLazyContent(
    private val uiState: PoliticExposedState,
    private val onUpdateRelativeData: (index: Int, field: String, value: String) -> Unit,
    private val removeExposedRelativePerson: (Int) -> Unit,
    private val showModalBottom: (Boolean) -> Unit,
    private val sendEvent: (eventBuild: AnalyticsEvent.Builder) -> Unit,
    private val isPoliticExposedPerson: (Boolean?) -> Unit,
    private val geoLocationState: GeoLocationState,
    private val onUpdateDepartment: (next: String, current: String) -> Unit,
    private val onUpdateProvince: (next: String, current: String) -> Unit,
    private val onUpdateExposedPersonData: (field: String, value: Any?) -> Unit,
    private val showRelativeForm: (value: Boolean?) -> Unit,
    private val addExposedRelative: () -> Unit,
    private val buttonAddRelative: String,
    private val onBackPressed: () -> Unit,
    private val saveExposedForm: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {

        lazyListScope.item {
            with(PoliticExposedHeadItem(uiState, showModalBottom, sendEvent, isPoliticExposedPerson)) { invoke() }
        }

        // The value is nullable: a missing politicExposedPerson or an unanswered isPep is treated
        // like false, which hides the form and gives the buttons the larger top padding.
        val isPep = uiState.politicExposedPerson?.isPep

        if (isPep == true) {
            lazyListScope.item {
                PoliticalExposedPersonForm(
                    uiState = uiState,
                    geoLocationState = geoLocationState,
                    onUpdateDepartment = onUpdateDepartment,
                    onUpdateProvince = onUpdateProvince,
                    onUpdateExposedPersonData = ExposedPersonFieldUpdate(
                        onUpdateExposedPersonData,
                        sendEvent
                    )::invoke,
                    showAddRelativeForm = RelativeCheckboxAction(
                        showRelativeForm,
                        sendEvent
                    )::invoke
                )
            }

            // Relatives appear only when both isPep and ownsRelatives are true. A null relatives
            // list is replaced by an empty one, so the list extension never receives null.
            if (uiState.politicExposedPerson?.pepForm?.ownsRelatives == true) {
                // The add action calls addExposedRelative first and then logs a button selection
                // whose selected content is the buttonAddRelative text.
                lazyListScope.exposedRelativeList(
                    uiState,
                    uiState.politicExposedPerson?.relatives ?: emptyList(),
                    onUpdateRelativeData = onUpdateRelativeData,
                    removeExposedRelativePerson = removeExposedRelativePerson,
                    addExposedRelativePerson = {
                        addExposedRelative()

                        sendEvent(
                            AnalyticsEvent.Builder()
                                .setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.BUTTON)
                                .setSelectedContent(buttonAddRelative)
                                .setDestinationPage(Screen.CreatePassword.screenName)
                        )
                    }
                )
            }
        }

        // Top padding is 32.dp under the PEP form and 64.dp otherwise. Previous calls
        // onBackPressed and logs the Occupation screen as its destination; next calls
        // saveExposedForm and logs CreatePassword. In both, the action runs before the event is
        // sent, and the enabled flags come straight from uiState.
        lazyListScope.item {
            TwinButtons(
                modifier = Modifier.padding(top = if (isPep == true) 32.dp else 64.dp),
                onClickPrevious = { strButton ->
                    onBackPressed()
                    sendEvent(
                        AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(strButton)
                            .setDestinationPage(Screen.Occupation.screenName)
                    )
                },
                onClickNext = { strButton ->
                    saveExposedForm()
                    sendEvent(
                        AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(strButton)
                            .setDestinationPage(Screen.CreatePassword.screenName)
                    )
                },
                isPreviousEnabled = uiState.isPreviousEnabled,
                isNextEnabled = uiState.isOnNextEnabled
            )
        }
    }
}

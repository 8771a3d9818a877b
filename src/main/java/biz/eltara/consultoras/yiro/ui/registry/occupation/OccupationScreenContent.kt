/*
 * Renders the occupation step of the registry flow as one scrollable column: two centred titles,
 * an occupation dropdown and, only while uiState.showOccupationForm is true, a company type
 * dropdown plus company name and position inputs, followed by previous and next buttons.
 * OccupationScreenContent holds a fixed OccupationState snapshot and one callback per field. Every
 * edit leaves through those callbacks instead of changing state here, so new input appears only
 * when the caller builds this content again with updated state.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.state.OccupationState
import biz.eltara.consultoras.yiro.ui.components.SimpleInputText
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TwinButtons
import biz.eltara.consultoras.yiro.ui.components.customs.dropdown.DropdownMenuInit

/**
 * Every value is fixed per instance, so nextEnabled and uiState only change when the caller
 * creates a new instance.
 */
internal class OccupationScreenContent(private val onBackPressed: () -> Unit,
                                       private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
                                       private val saveOccupation: () -> Unit,
                                       private val uiState: OccupationState,
                                       private val nextEnabled: Boolean,
                                       private val updateOccupation: (String) -> Unit,
                                       private val updateCompanyType: (String) -> Unit,
                                       private val updateCompanyName: (String) -> Unit,
                                       private val updateCompanyPosition: (String) -> Unit) {

    @Composable
    fun Content(paddingValues: PaddingValues) {

        // The outer column scrolls vertically, so the extra company fields shown by
        // showOccupationForm stay reachable on short screens.
        Column(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top) {
            Column(modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {

                TextSubtitle1(text = stringResource(R.string.registry_title_step_3), textAlign = TextAlign.Center)
                TextSubtitle1(text = stringResource(R.string.occupation_title), modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(), textAlign = TextAlign.Center)
                // The dropdown is given the display value, not the code: the first catalog entry
                // whose code equals the stored occupationCode supplies it, and no match gives an
                // empty string, so nothing is preselected.
                val initialOccupation = uiState.occupationsCatalog.find { it.code == uiState.occupation.occupationCode }?.value
                    ?: ""
                DropdownMenuInit(modifier = Modifier.padding(top = 24.dp),
                    catalogList = uiState.occupationsCatalog,
                    menuTitle = stringResource(R.string.occupation_dropdown_title),
                    itemSelected = initialOccupation,
                    menuPlaceholder = stringResource(R.string.occupation_dropdown_placeholder)) {
                    // Only the selected item's code is stored, so the next composition must map it
                    // back to a value through the lookup above.
                    updateOccupation(it.code)
                }
                if (uiState.showOccupationForm) {
                    // Keyed on Unit, the effect does not rerun on recomposition while the form
                    // stays visible. It runs again only if showOccupationForm turns false and then
                    // true, which removes the branch and adds it back.
                    LaunchedEffect(Unit) {
                        sendScreenViewEvent(sendEvent)
                    }
                    DropdownMenuInit(modifier = Modifier.padding(top = 24.dp),
                        catalogList = uiState.companyTypeCatalog,
                        menuTitle = stringResource(R.string.occupation_dropdown_title_company_type),
                        itemSelected = uiState.occupation.companyType ?: "",
                        menuPlaceholder = stringResource(R.string.occupation_dropdown_placeholder)) {
                        // As with occupation, the company type is stored by catalog code.
                        updateCompanyType(it.code)
                    }
                    // isNameValid() may return null, and null counts as valid, so no error message
                    // shows until validation gives a definite result.
                    SimpleInputText(modifier = Modifier.padding(top = 24.dp),
                        textValue = uiState.occupation.companyName ?: "",
                        textTitle = stringResource(R.string.occupation_input_title_company_name),
                        textPlaceholder = stringResource(R.string.occupation_input_placeholder_company_name),
                        isValid = uiState.occupation.isNameValid() ?: true,
                        errorMessage = stringResource(R.string.occupation_input_error_company_name)) {
                        updateCompanyName(it)
                    }
                    // Same null-as-valid rule as the company name input, here applied through
                    // isPositionValid().
                    SimpleInputText(modifier = Modifier.padding(top = 24.dp),
                        textValue = uiState.occupation.companyPosition ?: "",
                        textTitle = stringResource(R.string.occupation_input_title_company_charge),
                        textPlaceholder = stringResource(R.string.occupation_input_placeholder_company_charge),
                        isValid = uiState.occupation.isPositionValid() ?: true,
                        errorMessage = stringResource(R.string.occupation_input_error_company_charge)) {
                        updateCompanyPosition(it)
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // Both buttons get sendEvent next to their own action. Previous is enabled from
            // uiState.isPreviousEnabled, but Next uses the nextEnabled constructor argument, not a
            // field of uiState.
            TwinButtons(onClickPrevious = CodeValidationSelected(onBackPressed, sendEvent),
                onClickNext = PoliticExposedSelected(saveOccupation, sendEvent),
                isPreviousEnabled = uiState.isPreviousEnabled,
                isNextEnabled = nextEnabled)
        }
    }
}

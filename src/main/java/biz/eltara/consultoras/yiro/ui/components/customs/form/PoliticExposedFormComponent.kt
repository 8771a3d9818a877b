/*
 * Renders a politically exposed person declaration as Compose UI. PoliticalExposedPersonForm shows
 * the person's job, institution, location, date and two yes/no questions, and exposedRelativeList
 * adds one ExposedRelativeForm per relative plus an add button to a lazy list. Every shown value
 * is read back from PoliticExposedState or GeoLocationState on each recomposition. Edits leave
 * only through callbacks that carry a property name, and for relatives also an index. The caller
 * must write those edits into the state before the fields show them.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ExperimentalFoundationApi
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.ExposedPerson
import biz.eltara.consultoras.yiro.model.ExposedRelative
import biz.eltara.consultoras.yiro.model.state.GeoLocationState
import biz.eltara.consultoras.yiro.model.state.PoliticExposedState
import biz.eltara.consultoras.yiro.ui.components.DatePickerInput
import biz.eltara.consultoras.yiro.ui.components.OutlineTransparentButton
import biz.eltara.consultoras.yiro.ui.components.SimpleInputTextOpt
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.customs.checkbox.TwinCheckboxes
import biz.eltara.consultoras.yiro.ui.components.customs.dropdown.DropdownMenuInit
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import kotlinx.coroutines.launch

/**
 * Form for one relative. Its displayed values come from uiState.politicExposedPerson.relatives at
 * index, not from the relative parameter, which only supplies the validation regexes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ExposedRelativeForm(
    uiState: PoliticExposedState,
    index: Int,
    onDataChange: (String, String) -> Unit,
    relative: ExposedRelative = ExposedRelative(),
    showDeleteItem: Boolean = true,
    onDeletePerson: () -> Unit = {}
) {
    // Attached to the whole Column, so when the dropdown gains focus the entire relative block is
    // scrolled into view, not just the dropdown.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend call, so a coroutine is launched in this composition-bound scope
    // when focus arrives.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .padding(
                start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp
            )
            .bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TextSubtitle1(
                text = stringResource(id = R.string.politic_exposed_relative_title),
            )
            // exposedRelativeList passes true only when there is more than one relative, so the
            // last remaining relative cannot be deleted from here.
            if (showDeleteItem) TextSubtitle1(
                text = stringResource(id = R.string.politic_exposed_relative_delete),
                textDecoration = TextDecoration.Underline,
                onClick = onDeletePerson
            )
        }
        // If the person or the relatives list is null, the result is null and all three fields
        // show empty values. get(index) throws when index is past the end, so index must be a
        // valid position in the state's list.
        val documentType = uiState.politicExposedPerson?.relatives?.get(index)

        // The state stores a catalog code, but the dropdown shows a label. The code is matched
        // against documentTypesCatalog and its value is shown. If the code is null or matches
        // nothing, type stays empty and the placeholder appears.
        var type = ""
        documentType?.documentType?.let { type__ ->
            uiState.documentTypesCatalog.find { type_ -> type_.code == type__ }
                ?.let { type_ -> type = type_.value }
        }
        // On selection the catalog item's code, not its label, is sent under the key
        // "documentType".
        DropdownMenuInit(
            modifier = Modifier
                .padding(
                    start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
                )
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            catalogList = uiState.documentTypesCatalog,
            menuTitle = stringResource(id = R.string.politic_exposed_relative_document_type),
            itemSelected = type,
            menuPlaceholder = stringResource(id = R.string.title_placeholder_select_an_element)
        ) { text -> onDataChange("documentType", text.code) }

        // The text field is driven entirely by state: typed text is shown only after onDataChange
        // updates the relative, and a missing value shows as empty.
        var documentNumber = ""
        uiState.politicExposedPerson?.relatives?.get(index)?.documentNumber?.let { data ->
            documentNumber = data
        }
        // Uses a digit-only NumberPassword keyboard. The second value the input callback provides
        // is ignored, so every change is forwarded whatever the regex result.
        SimpleInputTextOpt(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            textValue = documentNumber,
            textTitle = stringResource(id = R.string.politic_exposed_relative_document_number),
            regexValidation = relative.getDocumentNumberRegex(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        ) { text, _ -> onDataChange("documentNumber", text) }

        // Read the same way as documentNumber, falling back to empty.
        var fullName = ""
        uiState.politicExposedPerson?.relatives?.get(index)?.fullName?.let { data ->
            fullName = data
        }
        SimpleInputTextOpt(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            textValue = fullName,
            textTitle = stringResource(id = R.string.politic_exposed_relative_document_full_name),
            regexValidation = relative.getFullNameRegex(),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        ) { text, _ -> onDataChange("fullName", text) }
    }
}

/**
 * Preview renders only the theme with no form content.
 */
@Preview(name = "Exposed Relative Form")
@Composable
fun PoliticExposedFormPreview() {
    IndigoTheme {
    }
}

/**
 * Form for the exposed person's public post. Text fields and dropdowns report through
 * onUpdateExposedPersonData keyed by property name. The relatives question reports through
 * showAddRelativeForm instead.
 */
@Composable
fun PoliticalExposedPersonForm(
    modifier: Modifier = Modifier,
    uiState: PoliticExposedState,
    geoLocationState: GeoLocationState,
    onUpdateDepartment: (String, String) -> Unit,
    onUpdateProvince: (String, String) -> Unit,
    onUpdateExposedPersonData: (String, Any?) -> Unit,
    showAddRelativeForm: (Boolean?) -> Unit
) {
    // Created anew on every recomposition and used only to look up a validation regex per property
    // name. The names passed there match the keys sent to onUpdateExposedPersonData.
    val exposedPerson = ExposedPerson()
    Column(
        modifier = modifier
            .padding(
                start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SimpleInputTextOpt(
            textValue = uiState.politicExposedPerson?.pepForm?.jobTitle ?: "",
            textTitle = stringResource(id = R.string.politic_exposed_public_institution_charge),
            regexValidation = exposedPerson.getPropertyRegex("jobTitle"),
        ) { text, _ -> onUpdateExposedPersonData("jobTitle", text) }

        SimpleInputTextOpt(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            textValue = uiState.politicExposedPerson?.pepForm?.institutionName ?: "",
            textTitle = stringResource(id = R.string.politic_exposed_public_institution_name),
            regexValidation = exposedPerson.getPropertyRegex("institutionName"),
        ) { text, _ -> onUpdateExposedPersonData("institutionName", text) }

        SimpleInputTextOpt(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            textValue = uiState.politicExposedPerson?.pepForm?.address ?: "",
            textTitle = stringResource(id = R.string.politic_exposed_public_institution_address),
            regexValidation = exposedPerson.getPropertyRegex("address"),
        ) { text, _ -> onUpdateExposedPersonData("address", text) }

        // Maps the stored department code to its catalog label. With no match, the empty string
        // makes the dropdown show its placeholder.
        var department = ""
        geoLocationState.departmentCatalog.find { type_ -> type_.code == uiState.politicExposedPerson?.pepForm?.department }
            ?.let { type_ -> department = type_.value }
        // Selection calls two callbacks in order. It first stores the department code, then passes
        // the country code and department code to onUpdateDepartment.
        DropdownMenuInit(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            catalogList = geoLocationState.departmentCatalog,
            menuTitle = stringResource(id = R.string.politic_exposed_public_institution_department),
            itemSelected = department,
            menuPlaceholder = stringResource(id = R.string.title_placeholder_select_an_element)
        ) { text -> onUpdateExposedPersonData("department", text.code); onUpdateDepartment(uiState.countryCode, text.code) }

        var province = ""
        // Same lookup against provinceCatalog. Selection stores the code and then calls
        // onUpdateProvince with the country code and province code.
        geoLocationState.provinceCatalog.find { type_ -> type_.code == uiState.politicExposedPerson?.pepForm?.province }
            ?.let { type_ -> province = type_.value }
        DropdownMenuInit(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            catalogList = geoLocationState.provinceCatalog,
            menuTitle = stringResource(id = R.string.politic_exposed_public_institution_province),
            itemSelected = province,
            menuPlaceholder = stringResource(id = R.string.title_placeholder_select_an_element)
        ) { text -> onUpdateExposedPersonData("province", text.code); onUpdateProvince(uiState.countryCode, text.code) }

        var district = ""
        // District selection only stores the code and triggers no further callback.
        geoLocationState.districtCatalog.find { type_ -> type_.code == uiState.politicExposedPerson?.pepForm?.district }
            ?.let { type_ -> district = type_.value }
        DropdownMenuInit(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            catalogList = geoLocationState.districtCatalog,
            menuTitle = stringResource(id = R.string.politic_exposed_public_institution_district),
            itemSelected = district,
            menuPlaceholder = stringResource(id = R.string.title_placeholder_select_an_element)
        ) { text -> onUpdateExposedPersonData("district", text.code) }

        // The stored date is split on hyphens and its three parts are reversed for display, so
        // "x-y-z" becomes "z-y-x". A null or empty value shows as empty. A non-empty value needs
        // at least three hyphen-separated parts or the indexing throws. The picker's returned text
        // is forwarded unchanged.
        var date = ""
        uiState.politicExposedPerson?.pepForm?.date.let { value ->
            date = if (value.isNullOrEmpty()) ""
            else {
                "${value.split("-")[2]}-${value.split("-")[1]}-${value.split("-")[0]}"
            }
        }
        DatePickerInput(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            textTitle = stringResource(id = R.string.politic_exposed_public_institution_date),
            date = date
        ) { text -> onUpdateExposedPersonData("date", text) }

        TextBody2(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            text = stringResource(id = R.string.politic_exposed_capital_support),
        )
        // Maps the nullable flag to a checkbox position: null gives -1 so neither box is checked,
        // true selects the first box, false the second.
        TwinCheckboxes(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ), optionSelected = when (uiState.politicExposedPerson?.pepForm?.ownsStake) {
                null -> -1
                true -> 0
                else -> 1
            }
        ) { index, state ->
            if (state) {
                // Checking the first box stores true and checking the second stores false.
                // Unchecking either clears the value back to null, reversing the optionSelected
                // mapping above.
                if (index == 0) onUpdateExposedPersonData("ownsStake", true)
                else onUpdateExposedPersonData("ownsStake", false)
            } else onUpdateExposedPersonData("ownsStake", null)
        }

        TextBody2(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ),
            text = stringResource(id = R.string.politic_exposed_alive_relatives),
        )
        // Shows ownsRelatives with the same null, true, false to -1, 0, 1 mapping.
        TwinCheckboxes(
            modifier = Modifier.padding(
                start = 0.dp, end = 0.dp, top = 24.dp, bottom = 0.dp
            ), optionSelected = when (uiState.politicExposedPerson?.pepForm?.ownsRelatives) {
                null -> -1
                true -> 0
                else -> 1
            }
        ) { index, state ->
            if (state) {
                // Unlike ownsStake, this answer is not written through onUpdateExposedPersonData.
                // It goes to showAddRelativeForm as true, false, or null when unchecked.
                if (index == 0) showAddRelativeForm(true)
                else showAddRelativeForm(false)
            } else showAddRelativeForm(null)
        }
    }
}

/**
 * Emits one form per relative followed by an add button into an existing lazy list. Each form's
 * callbacks are bound to its position so the caller receives the index with every change.
 */
fun LazyListScope.exposedRelativeList(
    uiState: PoliticExposedState,
    relatives: List<ExposedRelative>,
    onUpdateRelativeData: (Int, String, String) -> Unit,
    removeExposedRelativePerson: (Int) -> Unit,
    addExposedRelativePerson: () -> Unit,
) {
    // Each item's key is its position i, and the same i is captured by the data-change and delete
    // callbacks and used by ExposedRelativeForm to read the state.
    itemsIndexed(
        items = relatives, key = { i, _ -> i }
    ) { i, relative ->
        ExposedRelativeForm(uiState,
            index = i,
            onDataChange = { property, value -> onUpdateRelativeData(i, property, value) },
            relative = relative,
            showDeleteItem = relatives.size > 1,
            onDeletePerson = { removeExposedRelativePerson(i) }
        )
    }
    // Added once after all relative items, so the add button always sits at the end of the list,
    // even when relatives is empty.
    item {
        OutlineTransparentButton(
            modifier = Modifier.padding(
                start = 20.dp, top = 24.dp, end = 20.dp, bottom = 0.dp
            ),
            buttonText = stringResource(id = R.string.politic_exposed_button_relative_add),
        ) {
            // Adding a relative is left wholly to the caller, and a new form appears only once
            // relatives and the state list grow.
            addExposedRelativePerson()
        }
    }
}

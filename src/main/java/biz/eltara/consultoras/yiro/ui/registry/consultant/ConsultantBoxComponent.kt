/*
 * Builds the consultant profile card in Compose: full name and document, a nationality dropdown,
 * and phone and email rows with edit buttons, plus the bottom-sheet content those buttons lead to.
 * Every value is read from ConsultantState, and changes leave only through the callbacks passed
 * in. An edit button logs an analytics event, reports a BottomSheetType through
 * currentBottomSheet, then calls openSheet. The host later renders ModalBottomSheetLayout with
 * that type, which picks the phone or email editor, the terms or policies view, or the error
 * sheet. Each editor keeps a local draft, checks it against a regex on confirm, logs, hands the
 * value up and closes the sheet.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.BottomSheetType
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.InputType
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.ConsultantState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledSmallLightButton
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextCaption
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalEditContent
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalTermsConditions
import biz.eltara.consultoras.yiro.ui.components.customs.dropdown.DropdownMenuInit
import biz.eltara.consultoras.yiro.ui.components.error_red
import biz.eltara.consultoras.yiro.ui.components.slate_300
import biz.eltara.consultoras.yiro.ui.components.typography
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.util.capitalizeWords

/**
 * Stacks the name, nationality, phone and email sections with identical dividers between them. The
 * callbacks are passed straight through, so the caller owns all state and sheet control.
 */
@Composable
fun ConsultantBox(
    uiState: ConsultantState,
    onUpdateNationality: (String) -> Unit,
    sendEvent: (builder: AnalyticsEvent.Builder, shouldSearch: Boolean) -> Unit,
    currentBottomSheet: (bottomSheetType: BottomSheetType) -> Unit,
    openSheet: () -> Unit
){
    // Padding comes before background in the chain, so the 16dp top gap sits outside the white
    // area and shows whatever is behind the card.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .background(white)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        NameSection(uiState)
        Divider(
            modifier = Modifier.padding(top = 10.dp),
            color = slate_300,
            thickness = 0.84.dp
        )
        NationalitySection(
            uiState = uiState,
            onUpdateNationality = onUpdateNationality
        )
        Divider(
            modifier = Modifier.padding(top = 10.dp),
            color = slate_300,
            thickness = 0.84.dp
        )
        PhoneNumberSection(
            uiState = uiState,
            sendEvent = sendEvent,
            currentBottomSheet = currentBottomSheet,
            openSheet = openSheet
        )
        Divider(
            modifier = Modifier.padding(top = 10.dp),
            color = slate_300,
            thickness = 0.84.dp
        )
        EmailSection(
            uiState = uiState,
            sendEvent = sendEvent,
            currentBottomSheet = currentBottomSheet,
            openSheet = openSheet
        )
    }
}

/**
 * Shows the stored email, or an empty line plus a red warning when it is null or empty, beside an
 * edit button that opens the email editor sheet.
 */
@Composable
fun EmailSection(
    uiState: ConsultantState,
    sendEvent: (builder: AnalyticsEvent.Builder, shouldSearch: Boolean) -> Unit,
    currentBottomSheet: (bottomSheetType: BottomSheetType) -> Unit,
    openSheet: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the text column all width left after the button, so a long email is cut
        // to one line instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1F)) {
            TextBody2(text = stringResource(R.string.title_email))
            // A null consultant or email renders as an empty line, and the isNullOrEmpty check
            // below then shows the warning row for that same case.
            TextBody2(text = uiState.consultant?.email ?: "", maxLines = 1)
            if (uiState.consultant?.email.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_error_input_yiro_sdk),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = error_red
                    )
                    TextCaption(
                        text = stringResource(R.string.consultant_empty_email_error_message),
                        color = error_red,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
        }
        // The click logs with shouldSearch false, then sets the sheet type before openSheet, so
        // the sheet should already know to show the email editor when it opens.
        FilledSmallLightButton(
            buttonText = stringResource(R.string.button_edit_yiro_sdk),
            onClick = {
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent("editar_email")
                        .setDestinationPage("modal_editar_email"),
                    false
                )
                currentBottomSheet(BottomSheetType.EMAIL)
                openSheet()
            }
        )
    }
}

/**
 * Maps the sheet type chosen by the section buttons to its content. Phone and email get the edit
 * modals, and terms and policies share one view told apart by isTerms. Any other type renders
 * nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetLayout(
    bottomSheetType: BottomSheetType,
    uiState: ConsultantState,
    onUpdateEmail: (email: String) -> Unit,
    onUpdatePhone: (phone: String) -> Unit,
    sendEvent: (builder: AnalyticsEvent.Builder, shouldSearch: Boolean) -> Unit,
    closeSheet: () -> Unit
){
    when(bottomSheetType){
        BottomSheetType.PHONE -> ModalEditPhone(
            uiState = uiState,
            sendEvent = sendEvent,
            onUpdatePhone = onUpdatePhone,
            closeSheet = closeSheet
        )
        BottomSheetType.EMAIL -> ModalEditEmail(
            uiState = uiState,
            sendEvent = sendEvent,
            onUpdateEmail = onUpdateEmail,
            closeSheet = closeSheet
        )
        BottomSheetType.TERMS -> ModalTermsOrPolicies(
            isTerms = true,
            sendEvent = sendEvent,
            closeSheet = closeSheet
        )
        BottomSheetType.POLICIES -> ModalTermsOrPolicies(
            isTerms = false,
            sendEvent = sendEvent,
            closeSheet = closeSheet,
        )
        // The error sheet appears only while uiState.exception is non-null; otherwise this branch
        // renders nothing. Its events are stamped with the consultant screen as destination and
        // forwarded with shouldSearch false.
        BottomSheetType.ERROR -> uiState.exception?.let { exception ->
            InformativeErrorModalBottomSheet(
                exception = exception,
                sendEvent = { builder ->
                    builder.setDestinationPage(
                        Screen.Consultant.screenName
                    )
                    sendEvent(builder, false)
                },
            )
        }
        else -> {}
    }
}

/**
 * Email editor sheet. Typing updates only the local draft. Confirming a valid address logs the
 * button event, passes the address up through onUpdateEmail and closes the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalEditEmail(
    uiState: ConsultantState,
    sendEvent: (builder: AnalyticsEvent.Builder, shouldSearch: Boolean) -> Unit,
    onUpdateEmail: (email: String) -> Unit,
    closeSheet: () -> Unit
){
    // remember has no key, so the draft is seeded from uiState once, when this content enters
    // composition. Later changes to the consultant's email do not reset text the user is editing.
    val email = remember { mutableStateOf(uiState.consultant?.email) }
    // Keyed on Unit, so the popup-view event is sent once each time the sheet content enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.VIEW_POPUP)
                .setContentType(ContentTypeEvent.MODAL)
                .setPopUpType(PopUpType.ONBOARDING_STEP_ONE)
                .setPopUpTitle("Editar email"),
            false
        )
    })
    // A null draft is shown as an empty field. The pattern given to ModalEditContent is repeated
    // in onClick below, so the confirm check here does not depend on how ModalEditContent uses
    // regexValidation.
    ModalEditContent(
        modalTitle = stringResource(id = R.string.consultant_modal_bottom_title_edit_email),
        modalSubtitle = stringResource(id = R.string.consultant_modal_bottom_input_title_edit_email),
        consultantData = email.value ?: "",
        regexValidation = "^[\\w.+-]+@([\\w-]+\\.)+[\\w-]{2,}\$",
        errorMessage = stringResource(id = R.string.consultant_modal_bottom_email_error_message),
        inputType = InputType.TEXT,
        onTextChanged ={ emailText ->
            email.value = emailText
        },
        onClick = { typeText ->
            if (email.value?.matches(Regex("^[\\w.+-]+@([\\w-]+\\.)+[\\w-]{2,}\$")) == true) {
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON_MODAL)
                        .setSelectedContent(typeText)
                        .setDestinationPage(Screen.Consultant.screenName)
                        .setPopUpType(PopUpType.ONBOARDING_STEP_ONE)
                        .setPopUpTitle("Editar email"),
                    false
                )
                // The new email goes up before closeSheet, so the caller gets the value while the
                // sheet is still being dismissed.
                onUpdateEmail(email.value ?: "")
                closeSheet()
            }
        },
    )
}

/**
 * Phone editor sheet, built the same way as the email one but with numeric input and a check for
 * exactly nine digits.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalEditPhone(
    uiState: ConsultantState,
    sendEvent: (builder: AnalyticsEvent.Builder, shouldSearch: Boolean) -> Unit,
    onUpdatePhone: (phone: String) -> Unit,
    closeSheet: () -> Unit
){
    // Seeded once from the stored phone number, like the email draft. Recomposition keeps what the
    // user has typed.
    val phone = remember { mutableStateOf(uiState.consultant?.phoneNumber) }
    // Sends the popup-view event once per entry into composition, titled for the phone edit.
    LaunchedEffect(key1 = Unit, block = {
        sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.VIEW_POPUP)
                .setContentType(ContentTypeEvent.MODAL)
                .setPopUpType(PopUpType.ONBOARDING_STEP_ONE)
                .setPopUpTitle("Editar número de celular"),
            false
        )
    })
    // The pattern passed here and the one checked on confirm both match exactly nine digits.
    // "912345678" passes, while "91234567", "+51912345678" and "912 345 678" all fail.
    ModalEditContent(
        modalTitle = stringResource(id = R.string.consultant_modal_bottom_title_edit_number),
        modalSubtitle = stringResource(id = R.string.consultant_modal_bottom_input_title_edit_number),
        consultantData = phone.value ?: "",
        regexValidation = "^^\\d{9}\$",
        errorMessage = stringResource(id = R.string.consultant_modal_bottom_number_error_message),
        inputType = InputType.NUMBER,
        onTextChanged ={ value ->
            phone.value = value
         },
        onClick = { typeText ->
            if (phone.value?.matches(Regex("^^\\d{9}\$")) == true) {
                // Logs the confirm button only after the number has passed the nine-digit check.
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON_MODAL)
                        .setSelectedContent(typeText)
                        .setDestinationPage(Screen.Consultant.screenName)
                        .setPopUpType(PopUpType.ONBOARDING_STEP_ONE)
                        .setPopUpTitle("Editar número de celular"),
                    false
                )
                // The validated number is handed up before the sheet closes. The ?: "" only
                // matters for a null draft, which cannot pass the check above.
                onUpdatePhone(phone.value ?: "")
                closeSheet()
            }
        },
    )
}

/**
 * Shows the terms or the privacy-policy content in one view. isTerms chooses only which relative
 * path is loaded, while the logged section and title stay the same for both.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalTermsOrPolicies(
    isTerms: Boolean,
    sendEvent: (builder: AnalyticsEvent.Builder, shouldSearch: Boolean) -> Unit,
    closeSheet: () -> Unit,
){
    // Terms load "/legal" and policies load "/policies". The path goes to ModalTermsConditions as
    // termsUrl.
    val uri = if (isTerms) "/legal" else "/policies"

    // Keyed on Unit, so it goes out once each time this content enters composition, with
    // shouldSearch true. Terms and policies both send the same
    // section and title.
    LaunchedEffect(key1 = Unit, block = {
        sendEvent(
            AnalyticsEvent.Builder()
                .setSection("Yiro::onboarding::step1::terminosYCondiciones")
                .setScreenClass("Yiro::onboarding::step1::terminosYCondiciones")
                .setEventType(TypeEvent.VIEW_POPUP)
                .setContentType(ContentTypeEvent.MODAL)
                .setPopUpType(PopUpType.ONBOARDING_STEP_ONE)
                .setPopUpTitle("Terminos y condiciones"),
            true
        )
    })

    // Events from the terms view get the consultant screen as destination and go out with
    // shouldSearch true, unlike the edit and error sheets, which pass false. Close goes straight
    // to closeSheet.
    ModalTermsConditions(
        termsUrl = uri,
        sendEvent = { builder ->
            builder.setDestinationPage(Screen.Consultant.screenName)
            sendEvent(builder, true)
        },
        onClickClose = { closeSheet() }
    )
}

/**
 * Shows the full name and the identity document as two lines with the same style.
 */
@Composable
fun NameSection(
    uiState: ConsultantState
){
    // First and last name are joined with one space before capitalizeWords. A missing part becomes
    // an empty string, so a consultant with neither name yields a single space.
    Text(
        text = "${uiState.consultant?.firstName ?: ""} ${uiState.consultant?.lastName ?: ""}".capitalizeWords(),
        modifier = Modifier
            .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            .fillMaxWidth(),
        style = typography.subtitle2
    )
    // Document type and number fill the placeholders of a formatted string resource. Null values
    // are passed as empty strings, so the resource text still renders.
    Text(
        text = stringResource(
            id = R.string.consultant_dni_number,
            uiState.consultant?.documentType ?: "",
            uiState.consultant?.documentNumber ?: ""
        ),
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        style = typography.subtitle2
    )
}

/**
 * Dropdown for nationality that shows the stored choice and reports a new one by its code.
 */
@Composable
fun NationalitySection(
    uiState: ConsultantState,
    onUpdateNationality: (code: String) -> Unit
){
    // Finds the display value by matching the consultant's nationality code against the catalog
    // list. A null consultant, an unknown code or an empty list gives "", which is passed as the
    // selected item.
    val nationality = uiState.nationalities
        .firstOrNull { catalog -> catalog.code == uiState.consultant?.countryNationalityCode }
        ?.value ?: ""
    DropdownMenuInit(
        modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
        catalogList = uiState.nationalities,
        menuTitle = stringResource(id = R.string.consultant_dropdown_title_nationality),
        itemSelected = nationality,
        menuPlaceholder = stringResource(id = R.string.consultant_dropdown_placeholder_nationality),
        onItemSelected = { catalog -> onUpdateNationality(catalog.code) }
    )
}

/**
 * Phone row that mirrors the email row. It shows a masked number and a warning when none is
 * stored, and its edit button opens the phone editor.
 */
@Composable
fun PhoneNumberSection(
    uiState: ConsultantState,
    sendEvent: (builder: AnalyticsEvent.Builder, shouldSearch: Boolean) -> Unit,
    currentBottomSheet: (bottomSheetType: BottomSheetType) -> Unit,
    openSheet: () -> Unit
){
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1F)) {
            TextBody2(text = stringResource(R.string.title_phone_number))
            // Only the last four characters fill the masked-number resource. For example,
            // "912345678" gives "5678". A number shorter than four characters is used whole, and a
            // null one gives "".
            TextBody2(text = stringResource(
                id = R.string.consultant_number_masked,
                uiState.consultant?.phoneNumber?.takeLast(4) ?: ""
            ))
            // An empty or missing number shows the red warning. The masked line above still
            // renders with an empty value in that case.
            if (uiState.consultant?.phoneNumber.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_error_input_yiro_sdk),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = error_red
                    )
                    TextCaption(
                        text = stringResource(R.string.consultant_empty_number_error_message),
                        color = error_red,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
        }
        // Same click order as the email button: log with shouldSearch false, set the sheet type to
        // PHONE, then open the sheet.
        FilledSmallLightButton(
            buttonText = stringResource(R.string.button_edit_yiro_sdk),
            onClick = {
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent("editar_celular")
                        .setDestinationPage("modal_editar_celular"),
                    false
                )
                currentBottomSheet(BottomSheetType.PHONE)
                openSheet()
            }
        )
    }
}

/*
 * Builds the registry step that asks a yes/no question stored as isPep, with a relatives form,
 * cascading location lookups and a save action. PoliticExposedRoute collects the view model's two
 * state flows and passes its methods down as callbacks. PoliticExposedScreen wraps a Scaffold in
 * PoliticExposedScreenBottomSheet, then draws a loader or a full-screen error over it based on
 * uiState. The sheet opens while uiState.showBottomModal is true and reports every hide through
 * onDismiss, which resets that flag. It shows informative text or an error, depending on
 * uiState.exception together with the local isError flag.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.GeoLocationState
import biz.eltara.consultoras.yiro.model.state.PoliticExposedState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.checkbox.TwinCheckboxes
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorScreen
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.ERROR_FAILED_SAVE_PEP
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_LOCATION_ONE
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_LOCATION_THREE
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_LOCATION_TWO
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_DOCUMENT_TYPES_CATALOG
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_PEP_DATA
import kotlinx.coroutines.launch

/**
 * Only an explicit true yields the fixed string; false and null both give the create-password
 * screen name.
 */
fun validateCheckDestination(value: Boolean?): String {
    return if (value == true) {
        "Yiro::onboarding::step3::3.4datosPEP"
    } else {
        Screen.CreatePassword.screenName
    }
}

/**
 * Maps the answer to a label the same way: true gives "Si", while false and null (unanswered) both
 * give "No".
 */
fun validateCheckSelected(value: Boolean?): String {
    return if (value == true) "Si" else "No"
}

@Composable
@Preview
fun PoliticExposedPreview() {
    IndigoTheme {
        PoliticExposedRoute(
            navController = rememberNavController()
        )
    }
}

/**
 * Gets the model from Hilt unless a caller passes one, and maps each screen callback onto a
 * view-model method so the composables below hold no business state.
 */
@Composable
fun PoliticExposedRoute(
    navController: NavController,
    model: PoliticExposedViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState = model.uiStateFlow.collectAsState()
    val geoLocationState = model.uiGeoLocationState.collectAsState()

    // Keyed on Unit, so it runs once each time the route enters composition: it registers the
    // pending biometric callback first, then logs a screen view.
    LaunchedEffect(Unit) {
        model.onExecuteBiometricCallbackPending(
            PoliticExposedRouteCallback(
                model,
                navController
            )
        )
        model.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
    }

    // Keyed on the answer, so it runs on first composition and again each time isPep changes; only
    // a non-null answer sends an event, so clearing the selection logs nothing.
    LaunchedEffect(uiState.value.politicExposedPerson?.isPep) {
        if (uiState.value.politicExposedPerson?.isPep != null) {
            model.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
        }
    }

    // Location updates cascade: a department change fetches provinces and a province change
    // fetches districts. On back, a failed navigateUp means there is no previous destination, so
    // the activity is finished instead.
    PoliticExposedScreen(
        uiState = uiState.value,
        geoLocationState = geoLocationState.value,
        sendEvent = model::sendEvent,
        isPoliticExposedPerson = model::onUpdateIsPoliticExposedPerson,
        showRelativeForm = model::onUpdateHasExposedRelatives,
        addExposedRelative = model::addExposedRelativePerson,
        onUpdateDepartment = model::fetchProvince,
        onUpdateProvince = model::fetchDistrict,
        showModalBottom = model::onUpdateShowModalBottom,
        onUpdateExposedPersonData = model::onUpdateExposedPersonData,
        onUpdateRelativeData = model::onUpdateRelativeData,
        removeExposedRelativePerson = model::removeExposedRelativePerson,
        saveExposedForm = model::saveExposedForm,
        onBackPressed = {
            if (!navController.navigateUp()) {
                (context as? ComponentActivity)?.finish()
            } else {
                // Back always leads to the occupation step; single-top keeps one Occupation when
                // navigateUp has just returned to it.
                navController.navigate(Screen.Occupation.route) { launchSingleTop = true }
            }
        },
        onExit = {
            (context as? ComponentActivity)?.finish()
        }
    )
}

/**
 * Layers the sheet-wrapped Scaffold first and draws any loader or error screen after it, so those
 * overlays appear on top of the form.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PoliticExposedScreen(
    uiState: PoliticExposedState,
    geoLocationState: GeoLocationState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    isPoliticExposedPerson: (Boolean?) -> Unit,
    showRelativeForm: (Boolean?) -> Unit,
    addExposedRelative: () -> Unit,
    onUpdateDepartment: (String, String) -> Unit,
    onUpdateProvince: (String, String) -> Unit,
    showModalBottom: (Boolean) -> Unit,
    onUpdateExposedPersonData: (String, Any?) -> Unit,
    onUpdateRelativeData: (Int, String, String) -> Unit,
    removeExposedRelativePerson: (Int) -> Unit,
    saveExposedForm: (() -> Unit),
    onBackPressed: () -> Unit,
    onExit: () -> Unit
) {
    val buttonAddRelative = stringResource(R.string.politic_exposed_button_relative_add)

    // Remembered across recompositions; it records whether the current sheet request is for an
    // error, which the sheet uses to choose its content.
    val isError = remember { mutableStateOf(false) }

    // The sheet's own BackHandler is composed after this one and is enabled only while the sheet
    // is visible, so it takes priority then; otherwise back goes to onBackPressed.
    BackHandler(
        onBack = onBackPressed
    )

    PoliticExposedScreenBottomSheet(
        uiState = uiState,
        sendEvent = sendEvent,
        isError = isError.value,
        showModal = uiState.showBottomModal,
        onDismiss = { showModalBottom(false) },
        content = {
            Scaffold(
                topBar = {
                    PoliticExposedToolbar(
                        sendEvent = sendEvent,
                        onExit = onExit,
                    )()
                }
            ) { paddings ->
                PoliticExposedScreenLazyContent(
                    uiState = uiState,
                    onUpdateRelativeData = onUpdateRelativeData,
                    removeExposedRelativePerson = removeExposedRelativePerson,
                    showModalBottom = showModalBottom,
                    sendEvent = sendEvent,
                    isPoliticExposedPerson = isPoliticExposedPerson,
                    geoLocationState = geoLocationState,
                    onUpdateDepartment = onUpdateDepartment,
                    onUpdateProvince = onUpdateProvince,
                    onUpdateExposedPersonData = onUpdateExposedPersonData,
                    showRelativeForm = showRelativeForm,
                    addExposedRelative = addExposedRelative,
                    buttonAddRelative = buttonAddRelative,
                    onBackPressed = onBackPressed,
                    saveExposedForm = saveExposedForm
                ).invoke(paddings)
            }
        }
    )

    // Copied into a local val so the smart cast to non-null works inside the when below.
    val exception = uiState.exception
    when {
        // Loading is checked first, so a pending exception is ignored while isLoading is true;
        // loading also clears isError, so the next sheet shows informative text.
        uiState.isLoading -> {
            LoaderComponent()
            isError.value = false
        }
        exception != null -> {
            when (exception.code) {
                // These codes surface as an error sheet over the form: isError is set before the
                // modal flag so the sheet picks the error content.
                ERROR_NOT_RETRIEVED_DOCUMENT_TYPES_CATALOG, ERROR_FAILED_SAVE_PEP -> {
                    isError.value = true
                    showModalBottom(true)
                }
                // These codes replace the form with a full-screen error whose back action is the
                // same as the screen's. Codes not listed in either branch draw no overlay.
                ERROR_NOT_RETRIEVED_PEP_DATA, ERROR_NOT_RETRIEVED_CATALOG_LOCATION_THREE, ERROR_NOT_RETRIEVED_CATALOG_LOCATION_TWO, ERROR_NOT_RETRIEVED_CATALOG_LOCATION_ONE -> {
                    ErrorScreen(
                        actualScreenName = Screen.PoliticExposed.screenName,
                        goToPreviousScreen = onBackPressed
                    )
                }
            }
        }
    }
}

/**
 * The sheet state starts Hidden, and confirmValueChange rejects HalfExpanded, so the sheet only
 * moves between Hidden and Expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PoliticExposedScreenBottomSheet(
    uiState: PoliticExposedState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    isError: Boolean = false,
    showModal: Boolean = false,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // show and hide are suspend functions, so they are launched in a scope tied to this
    // composable's composition.
    val openSheet = { coroutineScope.launch { sheetState.show() } }
    val closeSheet = { coroutineScope.launch { sheetState.hide() } }

    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(modifier = Modifier.height(1.dp))
            when (val exception = uiState.exception) {
                // Without an exception, informative text is shown unless isError is still set; in
                // that case the sheet hides rather than show stale error content.
                null -> {
                    if (!isError) {
                        InformativeModalBottomSheet(
                            modalTitle = stringResource(R.string.politic_exposed_what_is_title),
                            modalBodyText = stringResource(R.string.politic_exposed_what_is_description)
                        )
                    } else {
                        closeSheet()
                    }
                }
                else -> {
                    // With an exception, the error sheet appears only when isError is set. For
                    // example, ERROR_NOT_RETRIEVED_PEP_DATA does not set isError, so the sheet
                    // hides and the full-screen error shows instead.
                    if (isError) {
                        InformativeErrorModalBottomSheet(
                            exception = exception,
                            sendEvent = PoliticExposedBottomSheetEvent(sendEvent)
                        )
                    } else {
                        closeSheet()
                    }
                }
            }
        },
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
    ) { content() }

    // Enabled only while visible: back first clears the modal flag, then hides the sheet, so it
    // does not reopen on the next recomposition.
    BackHandler(
        enabled = sheetState.isVisible,
        onBack = {
            onDismiss()
            closeSheet()
        }
    )

    // Keyed on visibility, so any way the sheet becomes hidden (swipe, scrim tap or hide) clears
    // the flag. It also runs once at start while hidden, which clears any flag left set.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            onDismiss()
            closeSheet()
        }
    }

    // Runs on every recomposition while showModal is true, launching show each time until
    // onDismiss clears the flag.
    if (showModal) {
        openSheet()
    }
}

/**
 * Stacks the step titles, an underlined link that opens the sheet, the question and a pair of
 * checkboxes bound to the three-state isPep answer.
 */
@Composable
fun PoliticExposedScreenHead(
    modifier: Modifier = Modifier,
    uiState: PoliticExposedState,
    openBottomSheet: () -> Unit,
    isPoliticExposedPerson: (Boolean?) -> Unit
) {
    Column(
        modifier = modifier
            .padding(
                start = 20.dp,
                end = 20.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextSubtitle1(
            text = stringResource(R.string.registry_title_step_3),
            textAlign = TextAlign.Center
        )
        TextSubtitle1(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.occupation_title),
            textAlign = TextAlign.Center
        )
        // Only this text is clickable; the tap calls openBottomSheet, which the caller supplies.
        TextBody2(
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable(onClick = openBottomSheet),
            text = stringResource(R.string.politic_exposed_subtitle_question_informative),
            textDecoration = TextDecoration.Underline
        )
        TextBody2(text = stringResource(R.string.politic_exposed_subtitle_question))
        TwinCheckboxes(
            modifier = Modifier.padding(top = 24.dp),
            // -1: nothing selected, 0: first option ("yes"), 1: second option ("no")
            optionSelected = when (uiState.politicExposedPerson?.isPep) {
                null -> -1
                true -> 0
                false -> 1
            },
            onCheckedChange = { index, isChecked ->
                if (isChecked) {
                    // Checking index 0 answers true; checking any other index answers false.
                    if (index == 0) {
                        isPoliticExposedPerson(true)
                    } else {
                        isPoliticExposedPerson(false)
                    }
                } else {
                    // Unchecking the selected box sends null, which maps back to -1 so neither box
                    // shows as selected.
                    isPoliticExposedPerson(null)
                }
            }
        )
    }
}
